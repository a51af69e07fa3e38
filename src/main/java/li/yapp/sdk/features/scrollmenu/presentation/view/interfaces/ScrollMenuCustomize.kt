/*
 * Lets a fragment expose a stream of scroll menu swipe-enabled flags.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view.interfaces

import kotlinx.coroutines.flow.Flow

interface ScrollMenuCustomize {
    /** スクロールメニューのswipeEnabledフラグを受け取るためのFlow。
     */
    val scrollMenuSwipeEnabled: Flow<Boolean>
}
