/*
 * Lets a RecyclerView show a fixed list of rows, each a layout plus a bind function, and turns
 * input items into such rows. View types keep one-off rows apart from shared ones: a row bound
 * once gets a type of its own, so its view is never handed to another row.
 */
package li.yapp.sdk.features.form2.presentation.view.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem

/**
 * Rows of a form list, each drawn by [Row.bind] into the binding of its layout. A row with
 * [Row.once] keeps its own view and is bound only once (its listeners stay single).
 */
class BindingAdapter(private val rows: List<Row>) : RecyclerView.Adapter<BindingAdapter.Holder>() {
    class Row(val layout: Int, val once: Boolean = true, val bind: (ViewDataBinding) -> Unit)

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var bound = false
    }

    /**
     * A shared row's type is -1 - layout, which is below zero for any non-negative layout id and
     * so never meets a position; layout 5, for example, gives -6.
     */
    override fun getItemViewType(position: Int) = if (rows[position].once) position else -1 - rows[position].layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Inverts getItemViewType: type 3 reads rows[3].layout, and type -6 gives back layout 5.
        val layout = if (viewType >= 0) rows[viewType].layout else -1 - viewType
        return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        // Only once rows consult bound; shared rows are rebound on every call.
        if (row.once && holder.bound) return
        holder.bound = true
        row.bind(holder.binding)
    }
}

/**
 * The unchecked cast lets the item's typed bind take the inflated binding; if the layout's binding
 * is not the item's type, bind throws a ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
fun BaseInputComponentItem<*>.toRow() = BindingAdapter.Row(getLayout()) { (this as BaseInputComponentItem<ViewDataBinding>).bind(it) }
