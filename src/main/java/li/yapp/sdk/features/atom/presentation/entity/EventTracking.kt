package li.yapp.sdk.features.atom.presentation.entity

/**
 * The event sent when a link of the page is tapped.
 */
data class EventTracking(
    val category: String,
    val label: String,
)
