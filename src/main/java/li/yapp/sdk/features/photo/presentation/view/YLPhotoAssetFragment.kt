package li.yapp.sdk.features.photo.presentation.view

import javax.inject.Inject
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel

/**
 * One photo, full screen. A tap toggles the overlay (title and buttons).
 */
class YLPhotoAssetFragment : Hilt_YLPhotoAssetFragment() {

    @Inject
    lateinit var viewModelFactory: YLPhotoDetailViewModel.Factory

    @JvmField
    var toggled: Boolean = false

    @JvmField
    var isOverlayShown: Boolean = false

    fun setOverlayShown(shown: Boolean) {
        view?.isActivated = shown
    }

    fun updateToggled(toggled: Boolean) {
        view?.isActivated = toggled
    }

    companion object
}
