package li.yapp.sdk.features.freelayout

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository

/** A free-layout (bio) page: cells of text, images, videos, carousels and search bars. */
@AndroidEntryPoint
class YLBioFragment : Hilt_YLBioFragment() {
    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    @Inject
    lateinit var exoPlayerInstancePool: ExoPlayerInstancePool
}
