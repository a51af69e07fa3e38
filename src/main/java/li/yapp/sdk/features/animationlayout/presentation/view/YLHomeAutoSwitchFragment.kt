/*
 * A self-reposting Runnable fades the one entry view out, rebinds it to the next entry and fades
 * it in every 3000/scrollSpeed ms. Timer and tap handler share position, so a tap redirects to the
 * entry shown.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import li.yapp.sdk.model.YLRedirectConfig

/** A home layout that moves from one entry to the next by itself; a touch (its [touchListener]) stops it, a tap redirects to the shown entry. */
abstract class YLHomeAutoSwitchFragment : Fragment() {
    @JvmField
    var isAutoScrolling = true

    /**
     * 2.0 gives a switch every 1500 ms.
     */
    @JvmField
    var scrollSpeed = 1.0

    @JvmField
    var gestureDetector: GestureDetector? = null

    private var position = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val entries = YLHomeFragment.entries(this)
        val view = YLHomeFragment.entryView(inflater.context, entries.firstOrNull())
        gestureDetector = GestureDetector(inflater.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                entries.getOrNull(position)?.let { YLRedirectConfig.from(requireActivity()).entry(it).redirect() }
                return true
            }
        })
        view.setOnTouchListener(touchListener())
        val next = object : Runnable {
            override fun run() {
                // Returns without reposting, so the loop ends for good once isAutoScrolling is
                // false; an empty list never cycles.
                if (!isAutoScrolling || entries.isEmpty()) return
                view.animate().alpha(0f).withEndAction {
                    // Advanced only after fade-out, so taps still hit the old entry until it is
                    // hidden; 3 entries go 0, 1, 2, 0.
                    position = (position + 1) % entries.size
                    YLHomeFragment.bindEntry(view, entries[position])
                    view.animate().alpha(1f)
                }
                view.postDelayed(this, (3000 / scrollSpeed).toLong())
            }
        }
        // The first switch always waits 3000 ms, whatever scrollSpeed is.
        view.postDelayed(next, 3000)
        return view
    }

    abstract fun touchListener(): View.OnTouchListener
}
