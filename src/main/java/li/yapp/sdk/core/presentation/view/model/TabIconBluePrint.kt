package li.yapp.sdk.core.presentation.view.model

import li.yapp.sdk.model.gson.YLContent

/**
 * A tab's icon: a remote image [url] (with its selected variant [selectedIconUrl]), or, when the
 * url is empty, the bundled drawable [icon]; [filterType] says whether it is tinted.
 */
data class TabIconBluePrint(
    val index: Int,
    val url: String,
    val icon: Int = 0,
    val filterType: YLContent.Filter = YLContent.Filter.COLOR,
) {
    /**
     * The selected variant sits beside the icon with "_on" before the extension
     * (".../01-home.png" → ".../01-home_on.png"); when it fails to load the plain icon is shown.
     */
    val selectedIconUrl: String
        get() {
            val dot = url.lastIndexOf('.')
            return if (dot > url.lastIndexOf('/')) url.substring(0, dot) + "_on" + url.substring(dot) else url + "_on"
        }
}
