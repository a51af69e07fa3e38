/*
 * Stacks a horizontal RecyclerView of full-size entry pages above a row of equal-width thumbnail
 * buttons, one per entry, each with a 48-dp image. A button's ThumbnailButtonClickListener
 * receives this fragment and the button's position, and thumbnailButtonClickListener, set in
 * onCreateView, scrolls the list to that position. Each page's click goes to ActionClickListener
 * with its entry.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ActionClickListener
import app.ui.listeners.ThumbnailButtonClickListener
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

/** The home layout with one entry shown large above a row of thumbnail buttons; a button shows its entry, a tap on the shown entry redirects to its link. */
class YLHomeThumbnailFragment : Fragment() {
    fun interface OnThumbnailButtonClickListener {
        fun onThumbnailButtonClick(view: View?, position: Int)
    }

    @JvmField
    var thumbnailButtonClickListener: OnThumbnailButtonClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val entries = YLHomeFragment.entries(this)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = ThumbnailAdapter(requireActivity(), entries)
        }
        // Jumps without animation; position 2 brings up the third entry's page.
        thumbnailButtonClickListener = OnThumbnailButtonClickListener { _, position -> list.scrollToPosition(position) }
        val buttons = LinearLayout(context)
        entries.forEachIndexed { position, entry ->
            // A thumbnail button: the entry's image above its title.
            buttons.addView(YLHomeFragment.entryView(context, entry, 48).apply {
                setOnClickListener(ThumbnailButtonClickListener(this@YLHomeThumbnailFragment, position))
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Height 0 with weight 1 gives the pages all the height the button row leaves.
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(buttons)
        }
    }

    /** One page per entry; a tap redirects to the entry's link. */
    class ThumbnailAdapter(@JvmField val activity: Activity, private val entries: List<YLHomeJSON.Entry>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = entries.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(YLHomeFragment.entryView(parent.context, null).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val entry = entries[position]
            YLHomeFragment.bindEntry(holder.itemView as LinearLayout, entry)
            // Replaced on every bind, so a recycled page never opens the entry it showed before.
            holder.itemView.setOnClickListener(ActionClickListener(0, this, entry))
        }
    }
}
