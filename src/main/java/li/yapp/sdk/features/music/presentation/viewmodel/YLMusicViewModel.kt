package li.yapp.sdk.features.music.presentation.viewmodel

import android.app.Application
import androidx.annotation.ColorInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.music.data.api.YLMusicJSON
import li.yapp.sdk.features.music.domain.usecase.YLMusicUseCase

class YLMusicViewModel(
    application: Application,
    private val useCase: YLMusicUseCase,
) : AndroidViewModel(application) {

    val playlist = MutableLiveData<YLMusicJSON>()

    val playbackSpeed = MutableLiveData<Float>()

    fun reloadData(url: String) {
        viewModelScope.launch {
            useCase.requestPlaylist(url).onSuccess { playlist.value = it }
            playbackSpeed.value = useCase.getPlaybackSpeed()
        }
    }

    fun changePlaybackSpeed(speed: Float) {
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
