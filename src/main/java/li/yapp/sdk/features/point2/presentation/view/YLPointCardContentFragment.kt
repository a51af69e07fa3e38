package li.yapp.sdk.features.point2.presentation.view

/**
 * The cells of the point card. Gets no members from the fragment component.
 */
class YLPointCardContentFragment : Hilt_YLPointCardContentFragment() {
    companion object
}
