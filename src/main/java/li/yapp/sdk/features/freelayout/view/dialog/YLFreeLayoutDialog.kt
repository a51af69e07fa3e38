package li.yapp.sdk.features.freelayout.view.dialog

import androidx.core.os.bundleOf
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/** A free-layout page shown as a dialog over the current screen. */
@AndroidEntryPoint
class YLFreeLayoutDialog : Hilt_YLFreeLayoutDialog() {
    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    @Inject
    lateinit var exoPlayerInstancePool: ExoPlayerInstancePool

    companion object {
        private const val ARGUMENT_FEED = "feed"

        /** A dialog for [feed], which travels in the arguments as JSON. */
        fun newInstance(feed: YLBioJSON.Feed): YLFreeLayoutDialog = YLFreeLayoutDialog().apply {
            arguments = bundleOf(ARGUMENT_FEED to Gson().toJson(feed))
        }
    }
}
