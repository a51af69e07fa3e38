/*
 * Stacks one row per entry, each with a 160-dp image, inside a ScrollView; every row's touches go
 * to a VerticalTouchListener holding this fragment and that row's entry. A single tap seen by
 * gestureDetector redirects to touchedEntry.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import app.ui.listeners.VerticalTouchListener
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.model.YLRedirectConfig

/** The animated home layout that scrolls vertically; a tap on a row redirects to its entry's link. */
@AndroidEntryPoint
class YLHomeVerticalFragment : Hilt_YLHomeVerticalFragment() {
    /**
     * Read by the tap handler but never assigned in this class; while it is null a tap does
     * nothing.
     */
    @JvmField
    var touchedEntry: YLHomeJSON.Entry? = null

    /**
     * Null until onCreateView builds it.
     */
    @JvmField
    var gestureDetector: GestureDetector? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        gestureDetector = GestureDetector(inflater.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                touchedEntry?.let { YLRedirectConfig.from(requireActivity()).entry(it).redirect() }
                return true
            }
        })
        val rows = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        for (entry in YLHomeFragment.entries(this)) {
            rows.addView(YLHomeFragment.entryView(inflater.context, entry, 160).apply {
                setOnTouchListener(VerticalTouchListener(this@YLHomeVerticalFragment, entry))
            })
        }
        // A ScrollView takes one child, so the rows share one vertical LinearLayout.
        return ScrollView(inflater.context).apply { addView(rows) }
    }
}
