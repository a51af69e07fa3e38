package li.yapp.sdk.features.ar.presentation.view

import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel

/**
 * AR camera screen recognising the markers of its URL.
 */
class YLARCoreAugmentedImageFragment : Hilt_YLARCoreAugmentedImageFragment() {

    @Inject
    lateinit var viewModelFactory: YLARCoreAugmentedImageViewModel.Factory

    override val permissionErrorMessageId: Int = R.string.ar_permission_error

    /**
     * Sets the AR session up for the loaded marker images.
     */
    fun configureSession() {
    }

    companion object
}
