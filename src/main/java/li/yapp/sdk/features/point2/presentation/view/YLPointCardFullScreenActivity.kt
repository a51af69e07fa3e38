package li.yapp.sdk.features.point2.presentation.view

/**
 * Shows a point card link full screen.
 */
class YLPointCardFullScreenActivity : Hilt_YLPointCardFullScreenActivity()
