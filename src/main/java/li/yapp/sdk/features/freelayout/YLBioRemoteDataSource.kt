/*
 * Declares only an empty companion object, reachable as YLBioRemoteDataSource.Companion.
 */
package li.yapp.sdk.features.freelayout

/** The bio page's requests; its rx mapping runs through SplashMultiConsumerFunction(1). */
class YLBioRemoteDataSource {
    companion object
}
