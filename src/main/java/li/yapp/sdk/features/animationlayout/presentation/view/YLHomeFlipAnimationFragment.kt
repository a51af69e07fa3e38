/*
 * Pages hold one entry view each and turn about the Y axis. Every page selection, and the first
 * build, schedules a SwitchRunnable with the next index 3000 ms later, so the chain continues only
 * while selections keep happening.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ui.listeners.ContentClickListener
import app.ui.listeners.SwitchRunnable

/** The home layout that flips from one entry's page to the next by itself; a tap on a page redirects to its entry's link. */
class YLHomeFlipAnimationFragment : Fragment() {
    /**
     * Null until onCreateView returns the pager.
     */
    @JvmField
    var viewPager: ViewPager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val entries = YLHomeFragment.entries(this)
        val fragment = this
        val pager = ViewPager(inflater.context)
        pager.id = View.generateViewId()
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = entries.size

            // Each page is its own item object, so identity alone matches them.
            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                YLHomeFragment.entryView(container.context, entries[position]).apply {
                    setOnClickListener(ContentClickListener(0, fragment, entries[position]))
                    container.addView(this)
                }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        // position is the page's offset from centre: mid-swipe the outgoing page at -0.5 turns
        // 45°, the incoming one at 0.5 turns -45°.
        pager.setPageTransformer(false) { page, position -> page.rotationY = position * -90f }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = flipLater(pager, position, entries.size)
        })
        flipLater(pager, 0, entries.size)
        viewPager = pager
        return pager
    }

    private fun flipLater(pager: ViewPager, position: Int, count: Int) {
        // One entry or none schedules nothing; with 4 entries, page 3 targets index 0, wrapping
        // round.
        if (count > 1) pager.postDelayed(SwitchRunnable((position + 1) % count, 0, this), 3000)
    }
}
