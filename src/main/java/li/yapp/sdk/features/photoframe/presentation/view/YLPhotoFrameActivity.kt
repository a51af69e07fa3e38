package li.yapp.sdk.features.photoframe.presentation.view

/**
 * Hosts the photo frame camera.
 */
class YLPhotoFrameActivity : Hilt_YLPhotoFrameActivity()
