/*
 * A thin wrapper that sends the member id through YLService.
 */
package li.yapp.sdk.core.data.api

import li.yapp.sdk.model.api.YLService

/**
 * Tells the API which external member id this device belongs to (api/member/sync).
 */
class MemberIdSyncRemoteDataSource(private val service: YLService) {

    /**
     * Errors from the service call propagate to the caller.
     */
    suspend fun sync(memberId: String) {
        service.syncMemberId(memberId)
    }
}
