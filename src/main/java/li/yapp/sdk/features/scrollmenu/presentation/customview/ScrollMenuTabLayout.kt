/*
 * Keeps a scrollable TabLayout in step with a ViewPager2 in one direction only: page changes
 * select tabs, while taps go to the onTabClick callback and do not move the pager.
 * selectingFromPager marks selections the pager caused so they are not reported as taps. setData
 * rebuilds the tabs and the count used for the modulo.
 */
package li.yapp.sdk.features.scrollmenu.presentation.customview

import android.content.Context
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData

/**
 * The scroll menu's tab strip, shown in the navigation bar. It follows the pager's page (which may
 * loop, so the tab is the page modulo the item count) and reports taps by item index.
 */
class ScrollMenuTabLayout(context: Context) : FrameLayout(context) {

    private val tabLayout = TabLayout(context).apply { tabMode = TabLayout.MODE_SCROLLABLE }
    private var pager: ViewPager2? = null
    private var itemCount = 0
    private var onTabClick: ((Int) -> Unit)? = null
    /**
     * True only while onPageSelected selects a tab, since select() calls onTabSelected before it
     * returns.
     */
    private var selectingFromPager = false

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // No tabs yet; returning here also avoids a modulo by zero.
            if (itemCount == 0) return
            selectingFromPager = true
            // Example: with 4 items, page 9 selects tab 1.
            tabLayout.getTabAt(position % itemCount)?.select()
            selectingFromPager = false
        }
    }

    init {
        addView(tabLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (!selectingFromPager) onTabClick?.invoke(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    /**
     * Follows [pager]'s page; null detaches from the current pager.
     */
    fun setupWithViewPager(pager: ViewPager2?) {
        this.pager?.unregisterOnPageChangeCallback(pageChangeCallback)
        this.pager = pager
        pager?.registerOnPageChangeCallback(pageChangeCallback)
    }

    fun setData(data: ScrollMenuData, onTabClick: (Int) -> Unit) {
        // Cleared during the rebuild because adding the first tab selects it, which would
        // otherwise be reported as a tap on item 0.
        this.onTabClick = null
        tabLayout.removeAllTabs()
        itemCount = data.items.size
        data.items.forEach { item -> tabLayout.addTab(tabLayout.newTab().setText(item.title)) }
        this.onTabClick = onTabClick
    }
}
