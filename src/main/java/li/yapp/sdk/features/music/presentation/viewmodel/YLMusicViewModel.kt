/*
 * Holds the music player's state as LiveData for the fragment to observe. reloadData publishes the
 * colour set at once. In one coroutine it then asks the use case for the playlist and, after that
 * answer, for the stored playback speed. changePlaybackSpeed shows a new speed immediately and
 * saves it afterwards.
 */
package li.yapp.sdk.features.music.presentation.viewmodel

import android.app.Application
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.music.data.api.YLMusicJSON
import li.yapp.sdk.features.music.domain.usecase.YLMusicUseCase

class YLMusicViewModel(
    application: Application,
    private val useCase: YLMusicUseCase,
) : AndroidViewModel(application) {

    val playlist = MutableLiveData<YLMusicJSON>()

    val playbackSpeed = MutableLiveData<Float>()

    val designConfig = MutableLiveData<DesignConfig>()

    val loadError = MutableLiveData<Throwable>()

    fun reloadData(url: String) {
        designConfig.value = getApplication<BaseApplication>().let { app ->
            fun color(key: String) = app.getColor("music-$key-color").takeIf { it != 0 } ?: Color.DKGRAY
            // Arguments are positional in DesignConfig's parameter order, so this list must stay
            // in step with it.
            DesignConfig(
                color("player-bar-button"), color("player-prev-button"), color("player-play-button"),
                color("player-skip-button"), color("player-bar-prev-button"), color("player-bar-play-button"),
                color("player-bar-skip-button"), color("player-bar-progress-tint"),
                color("player-bar-progress-background-tint"), color("list-border"),
            )
        }
        viewModelScope.launch {
            // Success and failure go to separate LiveData, and the speed below is read in either
            // case once the request has ended.
            useCase.requestPlaylist(url).onSuccess { playlist.value = it }.onFailure { loadError.value = it }
            playbackSpeed.value = useCase.getPlaybackSpeed()
        }
    }

    fun changePlaybackSpeed(speed: Float) {
        // Set first, so the player changes speed without waiting for the save to finish.
        playbackSpeed.value = speed
        viewModelScope.launch { useCase.setPlaybackSpeed(speed) }
    }

    /**
     * Tint colours of the player's buttons, its progress bar and the track list's dividers.
     */
    data class DesignConfig(
        @ColorInt val playerBarButtonColor: Int,
        @ColorInt val playerPrevButtonColor: Int,
        @ColorInt val playerPlayButtonColor: Int,
        @ColorInt val playerSkipButtonColor: Int,
        @ColorInt val playerBarPrevButtonColor: Int,
        @ColorInt val playerBarPlayButtonColor: Int,
        @ColorInt val playerBarSkipButtonColor: Int,
        @ColorInt val playerBarProgressTintColor: Int,
        @ColorInt val playerBarProgressBackgroundTintColor: Int,
        @ColorInt val listBorderColor: Int,
    )
}
