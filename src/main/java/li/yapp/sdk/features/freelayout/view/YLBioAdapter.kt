/*
 * Binds a flat list of cells to YLBioViewHolder, using each cell's layout as its view type;
 * setData replaces everything and redraws the whole list. The adapter keeps its RecyclerView so
 * holders get that list and layout params of the list's own kind, which matters because holders
 * can come from the pool shared with carousels. A tap goes to the cell's onClick first and falls
 * back to the entry at the same position.
 */
package li.yapp.sdk.features.freelayout.view

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell
import li.yapp.sdk.model.gson.YLEntry

/**
 * Cells of a free-layout page, built by [YLBioViewHolder]. Given entries alone, each is shown as a
 * normal cell of its title.
 */
class YLBioAdapter(
    private val context: Context,
    private val exoPlayerInstancePool: ExoPlayerInstancePool,
) : RecyclerView.Adapter<YLBioViewHolder>() {

    /**
     * Entries paired with bioCells by position; this list may be shorter or empty, which is why
     * binding uses getOrNull.
     */
    var cells: List<YLEntry> = emptyList()
        private set

    private var bioCells: List<YLBioCell> = emptyList()

    var onCellClick: ((YLEntry) -> Unit)? = null

    /**
     * By default, each entry becomes a normal cell showing only its title (3 entries give 3 title
     * cells). When bioCells is passed, the two lists are not checked against each other.
     */
    fun setData(cells: List<YLEntry>, bioCells: List<YLBioCell> = cells.map { YLBioNormalCell(YLBioCell.CellAppearance(), title = it.title) }) {
        this.cells = cells
        this.bioCells = bioCells
        notifyDataSetChanged()
    }

    /**
     * The count follows the cells, not the entries.
     */
    override fun getItemCount(): Int = bioCells.size

    override fun getItemViewType(position: Int): Int = bioCells[position].itemViewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YLBioViewHolder =
        YLBioViewHolder(context, viewType, exoPlayerInstancePool).apply {
            // Gives the holder the list even before onAttachedToRecyclerView has run.
            recyclerView = parent as? RecyclerView
            itemView.layoutParams = listLayoutParams(parent as? RecyclerView)
        }

    // In the list's layout manager's own kind (a flexbox list needs its flex item params).
    private fun listLayoutParams(list: RecyclerView?) = (list?.layoutManager?.generateDefaultLayoutParams()
        ?: RecyclerView.LayoutParams(0, 0)).apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Set on attach and never cleared here.
     */
    private var list: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        list = recyclerView
    }

    override fun onBindViewHolder(holder: YLBioViewHolder, position: Int) {
        // A holder from the pool shared with the carousels may carry a slide's plain params.
        if (list?.layoutManager?.checkLayoutParams(holder.itemView.layoutParams as? RecyclerView.LayoutParams) == false) {
            holder.itemView.layoutParams = listLayoutParams(list)
        }
        holder.recyclerView = list
        // Every page cell is aligned to the top.
        holder.setData(bioCells[position], Gravity.TOP)
        // The listener is replaced on every bind, so it always captures the cell and entry now at
        // this position.
        val cell = bioCells[position]
        val entry = cells.getOrNull(position)
        // A cell with its own link opens it; otherwise the entry at its place goes to onCellClick.
        holder.itemView.setOnClickListener { if (!cell.onClick()) entry?.let { onCellClick?.invoke(it) } }
    }

    /**
     * Lets the holder release what it holds before its view is reused.
     */
    override fun onViewRecycled(holder: YLBioViewHolder) {
        holder.onRecycled()
    }
}
