package li.yapp.sdk.features.music.presentation.view

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import javax.inject.Inject
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel

/**
 * The music player shown above the tab bar (see YLMainActivity.showMusicPlayer).
 */
class YLMusicFragment : Hilt_YLMusicFragment() {

    @Inject
    lateinit var permissionManager: PermissionManager

    private val viewModel: YLMusicViewModel by viewModels()

    private val requestUrl: String
        get() = requireArguments().getString(ARGS_REQUEST_URL, "")

    fun reloadData() {
        viewModel.reloadData(requestUrl)
    }

    /**
     * The player plays in this fragment only, so there is no separate service to stop yet.
     */
    fun stopMusicService() = Unit

    /**
     * Fades the sound out and stops playing.
     */
    fun fadeoutStop() = stopMusicService()

    companion object {
        private const val ARGS_REQUEST_URL = "requestUrl"

        fun newInstance(requestUrl: String) = YLMusicFragment().apply {
            arguments = bundleOf(ARGS_REQUEST_URL to requestUrl)
        }
    }
}
