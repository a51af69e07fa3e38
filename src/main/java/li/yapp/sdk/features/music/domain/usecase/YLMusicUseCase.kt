/*
 * Music screen logic over YLMusicRepository: it wraps playlist loads in a Result and passes
 * playback-speed reads and writes straight through.
 */
package li.yapp.sdk.features.music.domain.usecase

import android.app.Application
import li.yapp.sdk.features.music.data.YLMusicRepository
import li.yapp.sdk.features.music.data.api.YLMusicJSON

class YLMusicUseCase(
    private val application: Application,
    private val repository: YLMusicRepository,
) {
    /**
     * Any exception, network or parse, is returned as a failure instead of thrown.
     */
    suspend fun requestPlaylist(url: String): Result<YLMusicJSON> = try {
        Result.success(repository.requestPlaylist(url))
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * The speed calls are not wrapped, so their exceptions reach the caller.
     */
    suspend fun getPlaybackSpeed(): Float = repository.getPlaybackSpeed()

    suspend fun setPlaybackSpeed(speed: Float) = repository.setPlaybackSpeed(speed)
}
