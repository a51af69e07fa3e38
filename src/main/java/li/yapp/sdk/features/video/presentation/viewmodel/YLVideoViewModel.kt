/*
 * Loads video data for one request URL through the use case and publishes the latest outcome as a
 * nullable Result in a StateFlow. It also hands a video URI to the router for mp4 playback. The
 * ViewModel is built by assisted injection: provideFactory wraps the generated Factory so a
 * ViewModelProvider can create it with the request URL. videoFlow stays null until the first
 * reloadData finishes, and each later reload replaces that value with a success or a failure.
 */
package li.yapp.sdk.features.video.presentation.viewmodel

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase

public class YLVideoViewModel @AssistedInject constructor(
    private val useCase: YLVideoUseCase,
    private val router: Router,
    @Assisted private val requestUrl: String
) : ViewModel() {

    public companion object {
        public const val TAG = "YLVideoFragment"
        private const val VIDEO_MIME_TYPE = "video/mp4"
        public fun provideFactory(
            assistedFactory: Factory,
            requestUrl: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast is unchecked because the assisted factory returns YLVideoViewModel whatever
            // modelClass is requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(requestUrl) as T
        }
    }

    @AssistedFactory
    public interface Factory {
        public fun create(requestUrl: String): YLVideoViewModel
    }

    /**
     * Null means no load has finished yet, which keeps it apart from a failed load.
     */
    private val _videoFlow = MutableStateFlow<Result<YLVideoData>?>(null)
    public val videoFlow: StateFlow<Result<YLVideoData>?> = _videoFlow.asStateFlow()

    /**
     *
     * playMovie
     * url からmp4を再生する
     *
     * 取得したmp4のurlからストリーミング再生する
     */
    public fun playMovie(activity: Activity, uri: Uri, ): YLRouterRedirectResult.Error? {
        val result = router.redirect(activity, uri, VIDEO_MIME_TYPE)
        // Only an Error result goes back to the caller; any other redirect result becomes null, so
        // the caller has nothing to handle.
        if (result is YLRouterRedirectResult.Error) {
            return  result
        }
        return null
    }
    public fun reloadData() {

        viewModelScope.launch {
            // The request runs on the IO dispatcher, and emitting to a StateFlow from there needs
            // no switch back.
            withContext(Dispatchers.IO) {
                try {
                    val data = useCase.requestList(requestUrl)
                    _videoFlow.emit(Result.success(data))
                } catch (e: Exception) {
                    _videoFlow.emit(Result.failure(e))
                }
            }
        }
    }
}
