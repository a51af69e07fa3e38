package li.yapp.sdk.features.point2.domain.entity

import li.yapp.sdk.features.point2.domain.value.LinkStyle
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * The point card screen: groups of cells, each cell with the link a tap opens.
 */
data class PointCardLayout(
    val logoutUrl: String = "",
    val groups: List<Group> = emptyList(),
) {
    data class Group(
        val components: List<Component>? = null,
    )

    open class Component(
        val link: Link = Link(),
        val eventTracking: YLAnalyticsEvent? = null,
    )

    /**
     * A cell showing the member's points, counted up when shown.
     */
    class PointComponent(
        val point: Long = 0,
        link: Link = Link(),
        eventTracking: YLAnalyticsEvent? = null,
    ) : Component(link, eventTracking)

    data class Link(
        val url: String = "",
        val style: LinkStyle = LinkStyle.NONE,
    )
}
