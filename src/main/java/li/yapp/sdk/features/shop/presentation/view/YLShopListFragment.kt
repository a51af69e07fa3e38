package li.yapp.sdk.features.shop.presentation.view

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/** The shop list screen (members its observers use so far): [adapter] holds the shop cells. */
class YLShopListFragment : Fragment() {
    @JvmField
    val adapter = YLShopAdapter()

    class YLShopAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val cells: MutableList<Any?> = ArrayList()

        override fun getItemCount() = cells.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    companion object
}
