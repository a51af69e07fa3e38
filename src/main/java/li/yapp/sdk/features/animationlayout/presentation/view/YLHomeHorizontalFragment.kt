package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Gallery
import app.ui.listeners.HorizontalItemClickListener
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

/** The animated home layout that scrolls horizontally. */
@AndroidEntryPoint
class YLHomeHorizontalFragment : Hilt_YLHomeHorizontalFragment() {
    @JvmField
    var entries: List<YLHomeJSON.Entry>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        entries = YLHomeFragment.entries(this)
        return Gallery(inflater.context).apply {
            adapter = ArrayAdapter(inflater.context, android.R.layout.simple_list_item_1, entries!!.map { it.title })
            onItemClickListener = HorizontalItemClickListener(this@YLHomeHorizontalFragment)
        }
    }
}
