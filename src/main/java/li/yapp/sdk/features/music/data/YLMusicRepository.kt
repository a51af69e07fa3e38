/*
 * Joins the two music sources: the playlist comes from the remote source and the playback speed
 * from the local preferences source, each call passed straight through.
 */
package li.yapp.sdk.features.music.data

import li.yapp.sdk.features.music.data.api.YLMusicJSON

class YLMusicRepository(
    private val remoteDataSource: YLMusicRemoteDataSource,
    private val localDataSource: YLMusicLocalDataSource,
) {
    suspend fun requestPlaylist(url: String): YLMusicJSON = remoteDataSource.requestPlaylist(url)

    suspend fun getPlaybackSpeed(): Float = localDataSource.getPlaybackSpeed()

    suspend fun setPlaybackSpeed(speed: Float) = localDataSource.setPlaybackSpeed(speed)
}
