package li.yapp.sdk.features.auth.presentation.view

/**
 * The member login screen. Gets no members from the fragment component.
 */
class YLAuthFragment : Hilt_YLAuthFragment() {
    companion object
}
