package li.yapp.sdk.features.photoframe.presentation.view

import javax.inject.Inject
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase

/**
 * Camera with a photo frame laid over the picture.
 */
class YLPhotoFrameFragment : Hilt_YLPhotoFrameFragment() {

    @Inject
    lateinit var useCase: YLPhotoFrameUseCase

    @Inject
    lateinit var permissionManager: PermissionManager

    companion object
}
