/*
 * Pre-draw listener that pads the top of the last list item so a list scrolled to its end fills
 * the RecyclerView's height. When it changes the padding it returns false, which cancels this
 * frame so layout runs again with the new padding. fragment.onListPreDraw runs on every pass.
 */
package app.form2.callbacks

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import li.yapp.sdk.databinding.FragmentForm2ListBinding
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment
import kotlin.math.max

class ListPaddingPreDrawListener(
    private val binding: FragmentForm2ListBinding,
    private val fragment: Form2ListFragment,
) : ViewTreeObserver.OnPreDrawListener {
    /**
     * 対象のスクロール位置が末尾かつ、末尾のViewが画面いっぱいに表示されないときにpaddingを入れて、画面いっぱいいっぱいになるようにする。
     */
    override fun onPreDraw(): Boolean {
        val recyclerView = binding.recyclerView
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        var isAdjusted = true
        if (layoutManager.itemCount > 0 && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
            // The last child is the final item here because the last visible position equals the
            // final index.
            val lastView = recyclerView.getChildAt(recyclerView.childCount - 1)
            val paddingTop = lastView.paddingTop
            // For example, height 1000, bottom 700 and top padding 100 give content ending at 600,
            // so the new top padding is 400. The result never goes below 0.
            val paddingBottom = max(recyclerView.height - (lastView.bottom - paddingTop), 0)
            // On the next pass the padding already matches, so the listener returns true and stops
            // the redraw loop.
            if (paddingBottom != paddingTop) {
                lastView.setPadding(
                    lastView.paddingLeft,
                    paddingBottom,
                    lastView.paddingRight,
                    lastView.paddingBottom,
                )
                isAdjusted = false
            }
        }
        fragment.onListPreDraw()
        return isAdjusted
    }
}
