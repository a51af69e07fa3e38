/*
 * Shows a carousel's slides with the same YLBioViewHolder as the page, sizing each slide from the
 * carousel list's current width. Positions map onto the slides by remainder, so a looping carousel
 * reports Int.MAX_VALUE items and position 7 of 3 slides shows slide 1. The slides are held in
 * ListAdapter's current list and compared with DIFF.
 */
package li.yapp.sdk.features.freelayout.view

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.freelayout.data.YLBioCell

/**
 * The slides of a carousel cell, each at its width fraction of the carousel. A looping carousel
 * repeats its cells without end.
 */
class YLBioCarouselAdapter(
    private val context: Context,
    private val exoPlayerInstancePool: ExoPlayerInstancePool,
    private val isLoop: Boolean,
    private val verticalAlignment: Int,
) : ListAdapter<YLBioCell, YLBioViewHolder>(DIFF) {

    /**
     * Set only while the adapter is attached; after detach, binding falls back to full-width
     * slides.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    /**
     * An empty list gives 0 even when looping, which keeps cellAt from taking a remainder by zero.
     */
    override fun getItemCount(): Int =
        if (isLoop && currentList.isNotEmpty()) Int.MAX_VALUE else currentList.size

    /**
     * Example: with 3 slides, position 5 gives index 2 and position 6 gives index 0.
     */
    private fun cellAt(position: Int): YLBioCell = currentList[position % currentList.size]

    override fun getItemViewType(position: Int): Int = cellAt(position).itemViewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YLBioViewHolder =
        YLBioViewHolder(context, viewType, exoPlayerInstancePool)

    override fun onBindViewHolder(holder: YLBioViewHolder, position: Int) {
        val cell = cellAt(position)
        holder.recyclerView = recyclerView
        // Example: a 1000 px list with fraction 0.8 gives 800; before the list is laid out its
        // width is 0, and the slide falls back to MATCH_PARENT.
        val width = ((recyclerView?.width ?: 0) * cell.widthFraction).toInt()
        // Always plain RecyclerView params, which the page adapter replaces if a holder moves
        // through the shared pool.
        holder.itemView.layoutParams = RecyclerView.LayoutParams(
            if (width > 0) width else ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        holder.setData(cell, verticalAlignment)
        // The tap result is ignored; a slide without a link does nothing.
        holder.itemView.setOnClickListener { cell.onClick() }
    }

    override fun onViewRecycled(holder: YLBioViewHolder) {
        holder.onRecycled()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<YLBioCell>() {
            // The same item means the same instance. Contents are compared with equals, which
            // compares fields only for data classes such as YLBioNormalCell and falls back to
            // identity for the others.
            override fun areItemsTheSame(oldItem: YLBioCell, newItem: YLBioCell): Boolean = oldItem === newItem
            override fun areContentsTheSame(oldItem: YLBioCell, newItem: YLBioCell): Boolean = oldItem == newItem
        }
    }
}
