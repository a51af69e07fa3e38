package li.yapp.sdk.features.freelayout.view

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.model.gson.YLEntry

/**
 * Cells of a free-layout page. Minimal: each entry is shown as a row of its title; the full cell
 * kinds (YLBioViewHolder's normal, divided, carousel and search-bar cells) are not in the build.
 */
class YLBioAdapter(
    private val context: Context,
    private val exoPlayerInstancePool: ExoPlayerInstancePool,
) : RecyclerView.Adapter<YLBioAdapter.RowViewHolder>() {

    class RowViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    var cells: List<YLEntry> = emptyList()
        private set

    var onCellClick: ((YLEntry) -> Unit)? = null

    fun setData(cells: List<YLEntry>) {
        this.cells = cells
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = cells.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder =
        RowViewHolder(TextView(context).apply {
            // In the list's layout manager's own kind (a flexbox list needs its flex item params).
            layoutParams = ((parent as RecyclerView).layoutManager?.generateDefaultLayoutParams()
                ?: RecyclerView.LayoutParams(0, 0)).apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        })

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val cell = cells[position]
        holder.textView.text = cell.title
        holder.textView.setOnClickListener { onCellClick?.invoke(cell) }
    }
}
