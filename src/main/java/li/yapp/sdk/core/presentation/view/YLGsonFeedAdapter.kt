package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.view.LayoutInflater
import android.widget.BaseAdapter

/**
 * List adapter over feed entries parsed by Gson; subclasses draw the rows.
 */
abstract class YLGsonFeedAdapter<T>(activity: Activity) : BaseAdapter() {

    protected val inflater: LayoutInflater = LayoutInflater.from(activity)

    var listItems: List<T> = emptyList()

    override fun getCount(): Int = listItems.size

    override fun getItem(position: Int): T? = listItems.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()
}
