package li.yapp.sdk.features.freelayout.view.dialog

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository

/** A free-layout page shown as a dialog over the current screen. */
@AndroidEntryPoint
class YLFreeLayoutDialog : Hilt_YLFreeLayoutDialog() {
    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    @Inject
    lateinit var exoPlayerInstancePool: ExoPlayerInstancePool
}
