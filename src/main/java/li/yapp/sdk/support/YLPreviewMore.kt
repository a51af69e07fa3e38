/*
 * Adds a row to the more list and reacts to a tap on it. The row is recognised by its title alone,
 * so settingItems and onItemClick must use the same TITLE_ACTIVATION_CODE constant. createRootItem
 * fills a YLRouteitem with a title, icon, screen class and entry.
 */
package li.yapp.sdk.support

import android.widget.Toast
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.config.YLActivationCodeManager
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * The "more" list of a preview build: besides the app's own rows it offers a row that shows the
 * activation code in use.
 */
class YLPreviewMore {
    companion object {
        const val TITLE_ACTIVATION_CODE = "アクティベーションコード"

        @JvmStatic
        fun createRootItem(title: String, iconUrl: String?, clss: Class<*>?, entry: li.yapp.sdk.model.gson.YLCommonEntry?): YLRouteitem =
            YLRouteitem().apply {
                this.title = title
                this.iconUrl = iconUrl
                this.clss = clss
                this.entry = entry
            }

        /**
         * Adds the preview-only rows (only in a preview build).
         */
        @JvmStatic
        fun settingItems(application: BaseApplication, items: ArrayList<YLRouteitem>) {
            // Outside a preview build the list is left exactly as given.
            if (!application.isPreview) return
            // No icon, screen class or entry: only the title identifies this row.
            items.add(createRootItem(TITLE_ACTIVATION_CODE, null, null, null))
        }

        /**
         * A preview-only row was tapped.
         */
        @JvmStatic
        fun onItemClick(application: BaseApplication, title: String?) {
            // Any other title, including null, is ignored.
            if (title == TITLE_ACTIVATION_CODE) {
                val code = YLActivationCodeManager.getInstance(application).activationCode
                // An empty activation code shows "-", so the toast is never blank.
                Toast.makeText(application, code.ifEmpty { "-" }, Toast.LENGTH_LONG).show()
            }
        }
    }
}
