/*
 * Gson model of the tab bar document. Feed adds the more tab, settings, products and permission
 * pages to the common feed, and the welcome pages form a separate small feed of links.
 * firstRightButtonEntry tests each category's whole scheme for the substring "navigationbar?right"
 * and needs a term of exactly "1", so "01" or "true" do not count. updateComparison looks only at
 * the updated strings, so equal stamps count as unchanged even if the entries differ.
 */
package li.yapp.sdk.model.gson.fragmented

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLContributor
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * The tab bar document (api/tabbar): one entry per tab, the app's appearance settings as feed
 * categories, the "more" tab and app-wide settings.
 */
@Keep
class YLTabbarJSON {
    @JvmField
    var feed: Feed = Feed()

    /**
     * Lets a caller write val (feed) = json to take the feed by destructuring.
     */
    operator fun component1(): Feed = feed

    /**
     * The introduction (welcome) pages shown on first launch.
     */
    @JvmField
    @SerializedName("welcome_page")
    var welcomePageJSON: WelcomePageJSON = WelcomePageJSON()

    /**
     * The first entry flagged "navigationbar?right" = 1: it becomes the navigation bar's right
     * button.
     */
    val firstRightButtonEntry: Entry?
        get() = feed.entry.firstOrNull { entry ->
            entry.category.any { it.scheme.contains("navigationbar?right") && it.term == "1" }
        }

    /**
     * Narrowing the inherited String? to String means callers never null-check a tab's link; a tab
     * without links gives "".
     */
    @Keep
    class Entry : YLEntry() {
        /**
         * The href of the entry's first link, or "".
         */
        override val urlLink: String
            get() = link.firstOrNull()?.href.orEmpty()
    }

    @Keep
    class Feed : YLCommonFeed<Entry>() {
        /**
         * Empty by default, so a document without "more" still yields an object.
         */
        @JvmField
        var more: More = More()

        @JvmField
        var setting: Setting = Setting()

        /**
         * In-app products: name = product id, uri = where the content is once bought.
         */
        @JvmField
        var contributor: List<YLContributor> = ArrayList()

        /**
         * Keeps every match in document order: two products with one name both come back, and an
         * unknown name gives an empty list.
         */
        fun contributorByName(name: String): List<YLContributor> = contributor.filter { it.name == name }

        /**
         * Which permissions each introduction page explains.
         */
        @JvmField
        var permissions: List<Permission> = ArrayList()

        /**
         * The permissions explained on the page at [href].
         */
        @Keep
        data class Permission(
            val href: String = "",
            @SerializedName("permission")
            val permissionList: List<PermissionManager.Permissions> = emptyList(),
        ) : java.io.Serializable

        /**
         * True when [other] differs from this feed in its update stamp, so the tab bar must be
         * rebuilt.
         */
        fun updateComparison(other: Feed): Boolean = updated != other.updated
    }

    /**
     * Parsed from welcome_page, outside the tab bar feed, with its own minimal feed that holds
     * only entries.
     */
    @Keep
    class WelcomePageJSON {
        @JvmField
        var feed: Feed = Feed()

        @Keep
        class Feed {
            @JvmField
            var entry: List<Entry> = ArrayList()
        }

        /**
         * One introduction page; pages are shown in [im_sort] order.
         */
        @Keep
        class Entry : YLLink() {
            /**
             * A page without im_sort gets 0.
             */
            @JvmField
            var im_sort: Int = 0
        }
    }

    @Keep
    class More {
        @JvmField
        var title: String = ""

        @JvmField
        var content: YLContent = YLContent()
    }

    @Keep
    class Setting {
        @JvmField
        @SerializedName("deep_link_allow_list")
        var deepLinkAllowList: List<String> = ArrayList()
    }
}
