/*
 * Immutable data built by ScrollMenuDataMapper; each Item keeps its tab bar entry beside the
 * copied id, title and icon path, so nothing else the entry holds is lost.
 */
package li.yapp.sdk.features.scrollmenu.domain.entity

import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * A scroll menu: its pages and whether they can be swiped and loop round.
 */
data class ScrollMenuData(
    val id: String,
    val title: String,
    val settings: Settings,
    val items: List<Item>,
) {
    data class Settings(
        val enableSwipe: Boolean,
        val enableLoop: Boolean,
    )

    data class Item(
        val id: String,
        val title: String,
        val iconPath: String,
        val entry: YLTabbarJSON.Entry,
    )
}
