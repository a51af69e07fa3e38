package li.yapp.sdk.features.video.presentation.view

import javax.inject.Inject
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel

/**
 * 動画 (video list) tab.
 */
class YLVideoFragment : Hilt_YLVideoFragment() {

    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    @Inject
    lateinit var viewModelFactory: YLVideoViewModel.Factory

    private var viewModel: YLVideoViewModel? = null

    /**
     * Loads the list again.
     */
    fun reload(unused: Any?) {
        viewModel?.reloadData()
    }

    /**
     * The list's adapter; a tap on a row hands its video to [onItemClick].
     */
    class MyAdapter(@JvmField val onItemClick: (YLVideoContent) -> Unit)

    companion object
}
