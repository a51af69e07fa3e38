package li.yapp.sdk.core.presentation.view

import kotlin.jvm.internal.Ref

/**
 * The tab bar's selection callback: opens the tapped tab. When the bar has a More tab, tapping
 * it again while it is shown opens it afresh (back to the More list).
 */
class TabSelectAction(
    private val more: Ref.BooleanRef,
    private val tabBar: YLTabBar
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        tabBar.selectTab(index, more.element && index == tabBar.routeItems.lastIndex)
    }
}
