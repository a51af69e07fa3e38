package li.yapp.sdk.features.photo.presentation.view

import javax.inject.Inject
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel

/**
 * 写真 (album list) tab.
 */
class YLPhotoFragment : Hilt_YLPhotoFragment() {

    @Inject
    lateinit var viewModelFactory: YLPhotoViewModel.Factory
}
