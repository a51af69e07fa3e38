package li.yapp.sdk.features.ar.presentation.view

/**
 * Hosts the AR screens.
 */
class YLARCoreActivity : Hilt_YLARCoreActivity()
