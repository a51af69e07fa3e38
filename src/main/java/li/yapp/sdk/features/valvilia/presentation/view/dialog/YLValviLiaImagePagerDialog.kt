package li.yapp.sdk.features.valvilia.presentation.view.dialog

import dagger.hilt.android.AndroidEntryPoint

/** The product images of the detail screen, full screen, one per page. */
@AndroidEntryPoint
class YLValviLiaImagePagerDialog : Hilt_YLValviLiaImagePagerDialog() {
    companion object
}
