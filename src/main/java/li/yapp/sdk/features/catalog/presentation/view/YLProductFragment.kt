/*
 * Shows the products behind the tab link in a two-column grid built in code. Once the view exists,
 * reloadData fetches them through the use case on the view's lifecycle scope. On success it
 * installs an adapter; on failure it shows the base class's error snackbar. Tapping a cell
 * serialises the whole list and opens the vertical detail fragment on top at that cell's position.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase

/** A catalogue product list: the link's products two a row; a tap opens them as vertical detail pages at that product. */
@AndroidEntryPoint
class YLProductFragment : Hilt_YLProductFragment() {
    @Inject
    lateinit var catalogUseCase: CatalogUseCase

    /**
     * Non-null only while the view exists; reloadData's result is dropped if it arrives after
     * onDestroyView.
     */
    private var list: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = GridLayoutManager(inflater.context, 2)
        this.list = list
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        list = null
    }

    /**
     * viewLifecycleOwner throws when there is no view, so this may run only while the view exists.
     * The launch is cancelled when the view is destroyed.
     */
    override fun reloadData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Returns a Result; success replaces the adapter, so a reload shows the new list from
            // its first cell.
            catalogUseCase.getProducts(tabbarLink.href)
                .onSuccess { entries -> list?.adapter = Adapter(entries) { openDetail(entries, it) } }
                .onFailure { showReloadDataErrorSnackbar() }
        }
    }

    /**
     * The detail gets the whole list as JSON plus the tapped index, so tapping the third cell
     * opens page 2. The tab entry argument is copied through unchanged.
     */
    private fun openDetail(entries: List<CatalogDetailJSON.Entry>, position: Int) {
        val detail = YLProductDetailVerticalFragment()
        detail.arguments = Bundle().apply {
            putString("list_items", YLGsonUtil.gson().toJson(entries))
            putInt(YLProductDetailVerticalFragment.ARG_POSITION, position)
            putString(ARG_ENTRY, requireArguments().getString(ARG_ENTRY))
        }
        // add rather than replace keeps this list under the detail, and the back stack entry lets
        // Back remove the detail and show the list again.
        parentFragmentManager.beginTransaction()
            .add(R.id.content_fragment, detail)
            .addToBackStack("product_detail")
            .commit()
    }

    /** One cell a product: its image over its title. */
    class Adapter(
        private val entries: List<CatalogDetailJSON.Entry>,
        private val onClick: (Int) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = entries.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val cell = LinearLayout(parent.context)
            cell.orientation = LinearLayout.VERTICAL
            cell.gravity = Gravity.CENTER_HORIZONTAL
            // A 140 dp square in pixels: at density 2.0 that is 280 by 280 px.
            val size = (parent.resources.displayMetrics.density * 140).toInt()
            cell.addView(ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }, LinearLayout.LayoutParams(size, size))
            cell.addView(TextView(parent.context))
            // Bind reads the image as child 0 and the title as child 1.
            return object : RecyclerView.ViewHolder(cell) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cell = holder.itemView as LinearLayout
            val entry = entries[position]
            (cell.getChildAt(0) as ImageView).load(entry.content?.src)
            (cell.getChildAt(1) as TextView).text = entry.title
            // Reports the bound position, which openDetail uses as the starting page.
            cell.setOnClickListener { onClick(position) }
        }
    }
}
