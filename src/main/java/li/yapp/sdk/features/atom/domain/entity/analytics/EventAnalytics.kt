package li.yapp.sdk.features.atom.domain.entity.analytics

/**
 * Event tracking of a tap: pageId is "Atom:<pageId>:<blockId>", url the link opened.
 */
data class EventAnalytics(
    val pageId: String,
    val url: String,
)
