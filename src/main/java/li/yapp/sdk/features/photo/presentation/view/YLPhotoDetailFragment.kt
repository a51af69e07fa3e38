package li.yapp.sdk.features.photo.presentation.view

import coil.ImageLoader
import javax.inject.Inject
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel

/**
 * The photos of one album, as a grid.
 */
class YLPhotoDetailFragment : Hilt_YLPhotoDetailFragment() {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var viewModelFactory: YLPhotoDetailViewModel.Factory
}
