/*
 * Builds the app's bottom tab bar from a tab bar JSON feed and swaps the main content fragment
 * when a tab is chosen. draw turns each visible feed entry into a YLRouteitem through addRouteItem
 * and appends a more tab if any entry asked for one. It then maps the route items to
 * TabItemBluePrint values, renders them with StateFullTabBar in a ComposeView and selects tab 0.
 * routeItems is the shared list: its positions are the tab indexes used by selectTab and the
 * blueprints, and its size decides whether the bar shows and what getTabBarHeight reports.
 */
package li.yapp.sdk.core.presentation.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import kotlin.jvm.internal.Ref
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.TabBarAnimationType
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.view.composable.StateFullTabBar
import li.yapp.sdk.core.presentation.view.model.TabIconBluePrint
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

class YLTabBar constructor(
    val activity: FragmentActivity,
    private val applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase
) {
    val routeItems = ArrayList<YLRouteitem>()

    /**
     * Starts at -1, which matches no tab, so the first selectTab call always goes ahead.
     */
    private var selectedIndex = -1

    fun addRouteItem(title: String?, iconUrl: String?, filterType: YLContent.Filter, clss: Class<*>?, entry: YLTabbarJSON.Entry?) {
        val routeItem = YLRouteitem()
        routeItem.title = title
        routeItem.iconUrl = iconUrl
        routeItem.icon = 0
        routeItem.filterType = filterType
        routeItem.clss = clss
        routeItem.entry = entry
        routeItems.add(routeItem)
    }

    fun selectTab(index: Int, force: Boolean) {
        // Selecting the current tab again does nothing unless force is set; draw forces tab 0 so
        // content is loaded even if 0 is already recorded.
        if (!force && index == selectedIndex) return
        selectedIndex = index
        val routeItem = routeItems[index]
        // If the route item gives no fragment, the index is still recorded but the screen is left
        // unchanged.
        val f = routeItem.getFragment(Bundle()) as YLFragment?
        if (f != null) {
            f.setNavigationTitle(routeItem.title)
            with(activity) {
                // The fragment in content_fragment is removed and the whole back stack is popped
                // before the new root goes into content, so each tab switch starts from an empty
                // stack.
                val currentFragment = supportFragmentManager.findFragmentById(R.id.content_fragment)
                if (currentFragment != null) {
                    supportFragmentManager.beginTransaction()
                        .remove(currentFragment)
                        .setTransition(FragmentTransaction.TRANSIT_NONE)
                        .commit()
                }
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

                supportFragmentManager.beginTransaction()
                    .replace(R.id.content, f)
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .commit()
            }
        }
    }

    fun draw(tabbarJSON: YLTabbarJSON) {
        // With no design settings, fixed fallback colors, no animation and visible, regular-weight
        // titles are used.
        val tabBar = applicationDesignSettingsUseCase.getOrNull()?.tabBar ?: ApplicationDesignSettings.TabBar(
            Color.parseColor("#111111"), Color.parseColor("#c0c0c0"), Color.parseColor("#007aff"),
            TabBarAnimationType.NONE, textHidden = false, textBold = false
        )
        val composeView = activity
            .findViewById<View>(R.id.tabbar) as ComposeView

        val feed = tabbarJSON.feed
        // A mutable holder rather than a plain var, so the same flag object can be handed to
        // TabSelectAction below.
        val more = Ref.BooleanRef()
        val tabBarAnimationType = tabBar.animationType
        for (entry in feed.entry) {
            var visible = true
            for (category in entry.category) {
                // An entry marked for the more tab or for the navigation bar's right side gets no
                // tab of its own; the more marker also adds the extra more tab after the loop.
                if (category.scheme.contains("tabbar?more") && category.term == "1") {
                    more.element = true
                    visible = false
                }
                if (category.scheme.contains("navigationbar?right") && category.term == "1") {
                    visible = false
                }
            }
            if (!visible) continue
            val iconUrl = entry.content?.src?.let { BaseApplication.getIconPath(it) }

            addRouteItem(
                entry.title,
                iconUrl ?: "",
                entry.content?.filterType ?: YLContent.Filter.COLOR,
                YLRootFragment::class.java, entry
            )
        }
        // Example: with four entries where one carries the more marker, tabs 0 to 2 are root tabs
        // and the more tab is appended at index 3.
        if (more.element) {
            var more = feed.more.content.src
            if (more.isEmpty()) {
                // An empty more icon name falls back to a fixed file name before the path is
                // built.
                more = "00-more.png"
            }
            val iconUrl = BaseApplication.getIconPath(more)

            val entry = YLTabbarJSON.Entry()
            entry.content = feed.more.content

            addRouteItem(
                feed.more.title, iconUrl, feed.more.content.filterType, YLMoreFragment::class.java,
                entry
            )
        }

        val tabItems = mutableListOf<TabItemBluePrint>()
        routeItems.forEachIndexed { index, yLRouteitem ->
            tabItems.add(
                TabItemBluePrint(
                    index = index,
                    title = yLRouteitem.title.orEmpty(),
                    icon = TabIconBluePrint(
                        index,
                        yLRouteitem.iconUrl.orEmpty(),
                        yLRouteitem.icon,
                        yLRouteitem.filterType
                    ),
                    selectedIconColor = ComposeColor(tabBar.selectedIconColor),
                    iconColor = ComposeColor(tabBar.iconColor),
                    isTextHidden = tabBar.textHidden,
                    isTextBold = tabBar.textBold
                )
            )
        }
        composeView.setContent {
            StateFullTabBar(
                tabItems,
                ComposeColor(tabBar.backgroundColor),
                tabBarAnimationType,
                TabSelectAction(more, this@YLTabBar)
            )
        }
        (activity as? YLMainActivity)?.setTabBarVisibility(
            if (routeItems.size > 1)
                View.VISIBLE
            else
                View.GONE
        )
        // Must run after routeItems is filled, since selectTab reads routeItems[0].
        selectTab(0, force = true)
    }

    fun getTabBarHeight(): Int {
        // Follows the visibility rule in draw: with one tab or none the bar is gone, so it takes
        // no height.
        return if (routeItems.size > 1)
            activity.resources.getDimensionPixelSize(R.dimen.tabbar_height)
        else
            0
    }
}
