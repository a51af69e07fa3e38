/*
 * Common type of a page area; each may carry a screen-view event, or null when none is sent.
 */
package li.yapp.sdk.features.atom.domain.entity.space

import li.yapp.sdk.features.atom.domain.entity.AtomObject

interface Space : AtomObject {
    val screenAnalytics: ScreenAnalytics?

    /** The screen view sent when the page is shown. */
    data class ScreenAnalytics(
        val screenName: String,
        val screenNameId: String,
    )
}
