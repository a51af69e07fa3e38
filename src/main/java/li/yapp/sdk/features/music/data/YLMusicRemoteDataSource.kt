/*
 * Fetches a playlist from the given URL through YLService, and any error goes up to the caller.
 */
package li.yapp.sdk.features.music.data

import li.yapp.sdk.features.music.data.api.YLMusicJSON
import li.yapp.sdk.model.api.YLService

class YLMusicRemoteDataSource(private val service: YLService) {

    suspend fun requestPlaylist(url: String): YLMusicJSON = service.requestMusicPlaylist(url)
}
