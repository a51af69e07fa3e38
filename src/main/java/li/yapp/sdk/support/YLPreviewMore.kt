package li.yapp.sdk.support

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * The More list's items, and in a preview build (no activation code built in) its extra item
 * that starts the app again to load the latest content.
 */
class YLPreviewMore {
    companion object {
        const val RELOAD_TITLE = "最新のコンテンツを読み込む"

        @JvmStatic
        fun createRootItem(title: String, iconUrl: String?, clss: Class<*>?, entry: YLTabbarJSON.Entry?): YLRouteitem =
            YLRouteitem().also {
                it.title = title
                it.iconUrl = iconUrl
                it.clss = clss
                it.entry = entry
                it.filterType = entry?.content?.filterType ?: it.filterType
            }

        /**
         * Adds the preview build's reload item (it has no fragment class) to [items].
         */
        @JvmStatic
        fun settingItems(application: BaseApplication, items: ArrayList<YLRouteitem>) {
            if (application.isPreview) {
                items.add(createRootItem(RELOAD_TITLE, null, null, null))
            }
        }

        /**
         * A tap on an item without a fragment class: the reload item starts the app again.
         */
        @JvmStatic
        fun onItemClick(application: BaseApplication, title: String?) {
            if (title == RELOAD_TITLE) {
                YLRouter.restartApp(application)
            }
        }
    }
}
