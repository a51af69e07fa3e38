/*
 * Value type for one tab's icon, holding a remote image address or a bundled drawable plus the
 * filter used to tint it.
 */
package li.yapp.sdk.core.presentation.view.model

import androidx.annotation.DrawableRes
import li.yapp.sdk.model.gson.YLContent

/**
 * A tab's icon: a remote image (url; its selected variant at [selectedIconUrl]) or a bundled
 * drawable ([icon]), and how it is tinted.
 */
data class TabIconBluePrint(
    val index: Int,
    val url: String,
    @DrawableRes val icon: Int = 0,
    val filterType: YLContent.Filter = YLContent.Filter.COLOR,
) {
    /**
     * The selected variant sits next to the icon with "_selected" before the extension.
     */
    val selectedIconUrl: String
        get() {
            val dot = url.lastIndexOf('.')
            // Only a dot after the last slash counts as an extension: "img/tab.png" gives
            // "img/tab_selected.png", while "cdn.host/tab" and "img/tab" come back unchanged.
            return if (dot > url.lastIndexOf('/')) url.substring(0, dot) + "_selected" + url.substring(dot) else url
        }
}
