/*
 * Sends the locally stored external member id to the API through the remote data source, doing
 * nothing when no id is stored and swallowing any failure.
 */
package li.yapp.sdk.core.data

import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.api.MemberIdSyncRemoteDataSource

/**
 * Keeps the API's record of the device's external member id up to date.
 */
class MemberIdSyncRepository(
    private val remote: MemberIdSyncRemoteDataSource,
    private val defaultManager: YLDefaultManager,
) {
    /**
     * Sends the stored member id, if any; a failed send is left for the next start.
     */
    suspend fun updateMemberId() {
        val memberId = defaultManager.externalMemberId
        // A null or empty id sends no request.
        if (memberId.isNullOrEmpty()) return
        // Any exception from the request is caught, so a failed sync never reaches the caller.
        try {
            remote.sync(memberId)
        } catch (e: Exception) {
            e.message
        }
    }
}
