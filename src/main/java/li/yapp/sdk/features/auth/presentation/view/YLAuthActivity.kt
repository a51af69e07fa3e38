package li.yapp.sdk.features.auth.presentation.view

/**
 * Hosts the member login screen.
 */
class YLAuthActivity : Hilt_YLAuthActivity() {
    companion object
}
