/*
 * Lays the entries out in a Gallery of 240-dp-wide cards with 160-dp images, and hands item clicks
 * to HorizontalItemClickListener with this fragment.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Gallery
import app.ui.listeners.HorizontalItemClickListener
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

/** The animated home layout that scrolls horizontally. */
@AndroidEntryPoint
class YLHomeHorizontalFragment : Hilt_YLHomeHorizontalFragment() {
    /**
     * Assigned in onCreateView before the adapter exists, so the adapter's !! reads find it set.
     */
    @JvmField
    var entries: List<YLHomeJSON.Entry>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        entries = YLHomeFragment.entries(this)
        return Gallery(inflater.context).apply {
            adapter = object : BaseAdapter() {
                override fun getCount() = entries!!.size

                override fun getItem(position: Int) = entries!![position]

                override fun getItemId(position: Int) = position.toLong()

                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                    YLHomeFragment.entryView(parent.context, entries!![position], 160).apply {
                        // 240 dp at density 3.0 is 720 px wide; height follows the content.
                        layoutParams = Gallery.LayoutParams((240 * resources.displayMetrics.density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
            }
            onItemClickListener = HorizontalItemClickListener(this@YLHomeHorizontalFragment)
        }
    }
}
