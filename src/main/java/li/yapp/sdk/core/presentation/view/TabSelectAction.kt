package li.yapp.sdk.core.presentation.view

import kotlin.jvm.internal.Ref

/**
 * A tab tap: shows that tab's screen. [more] tells whether the bar has a "more" tab.
 */
class TabSelectAction(private val more: Ref.BooleanRef, private val tabBar: YLTabBar) : (Int) -> Unit {
    override fun invoke(index: Int) {
        tabBar.selectTab(index, false)
    }
}
