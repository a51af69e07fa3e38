/*
 * Answers BaseAdapter's count, item and id queries from listItems, leaving getView to subclasses.
 */
package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.view.LayoutInflater
import android.widget.BaseAdapter

/**
 * A list adapter over the entries of a feed; subclasses make the rows.
 */
abstract class YLGsonFeedAdapter<T>(val activity: Activity) : BaseAdapter() {

    val inflater: LayoutInflater = LayoutInflater.from(activity)

    /**
     * The entries shown; setting them redraws the list.
     */
    var listItems: List<T> = emptyList()
        set(value) {
            field = value
            // Only assigning a new list redraws; changing the old list's contents in place does
            // not notify.
            notifyDataSetChanged()
        }

    override fun getCount(): Int = listItems.size

    /**
     * Positions outside the list give null instead of throwing.
     */
    override fun getItem(position: Int): T? = listItems.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()
}
