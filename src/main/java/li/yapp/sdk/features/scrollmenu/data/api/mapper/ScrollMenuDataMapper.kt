/*
 * Builds ScrollMenuData from the menu JSON. The id and title come from the feed, the two settings
 * come from its categories read with the context, and each entry becomes one item that keeps the
 * entry itself.
 */
package li.yapp.sdk.features.scrollmenu.data.api.mapper

import android.content.Context
import li.yapp.sdk.features.scrollmenu.data.api.ScrollMenuJSON
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData

class ScrollMenuDataMapper(private val context: Context) {

    /**
     * Swiping is on unless the feed's "scrollmenu?swipe" category says "0"; looping is on only
     * when "scrollmenu?loop" says "1".
     */
    fun map(json: ScrollMenuJSON): ScrollMenuData {
        val feed = json.feed
        // The tests are != "0" and == "1", so any other value, such as "2", gives swipe on and
        // loop off. An entry without content gets an empty icon path.
        return ScrollMenuData(
            id = feed.id,
            title = feed.title,
            settings = ScrollMenuData.Settings(
                enableSwipe = feed.category.getCategoryValue(context, KEY_SWIPE) != "0",
                enableLoop = feed.category.getCategoryValue(context, KEY_LOOP) == "1",
            ),
            items = feed.entry.map { entry ->
                ScrollMenuData.Item(
                    id = entry.id,
                    title = entry.title,
                    iconPath = entry.content?.src ?: "",
                    entry = entry,
                )
            }
        )
    }

    companion object {
        private const val KEY_SWIPE = "scrollmenu?swipe"
        private const val KEY_LOOP = "scrollmenu?loop"
    }
}
