package li.yapp.sdk.support

/**
 * Crash-report context: the last API connection (its URL and answer), kept in memory so a crash
 * report can tell what the app last received.
 */
object YLCrashlytics {
    @Volatile
    var latestConnection: Pair<String, String>? = null
        private set

    @JvmStatic
    fun setLatestConnection(url: String, body: String) {
        latestConnection = url to body
    }
}
