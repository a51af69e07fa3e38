/*
 * Shows a book series as a three-column grid of cover-and-title cells and opens the book the user
 * picks. The view model loads the series from the "url" argument and pushes cells through
 * layoutData. A tap asks it to select the book, and it calls back moveBookDetail, which packs the
 * link into an entry and starts the matching reader. The callback must be set before reloadData so
 * that results and errors reach this fragment.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * 電子書籍 (series list) tab: the series' books in a grid; a tap opens the book in its reader
 * (a PDF link in the PDF reader).
 */
class YLBookFragment : Hilt_YLBookFragment(), YLBookViewModel.Callback {

    private val viewModel: YLBookViewModel by viewModels()
    private var cells: List<YLBookSeriesData.Cell> = emptyList()
    private lateinit var list: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = RecyclerView(inflater.context)
        list.layoutManager = GridLayoutManager(inflater.context, 3)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = cells.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val cell = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
                // Full width, and 160 dp high converted to pixels: at density 2.0 the image is 320
                // px tall.
                cell.addView(ImageView(parent.context), LinearLayout.LayoutParams(-1, (parent.resources.displayMetrics.density * 160).toInt()))
                cell.addView(TextView(parent.context))
                return object : RecyclerView.ViewHolder(cell) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Children are read by index, so binding relies on the order built above: image
                // first, title second.
                val cell = holder.itemView as LinearLayout
                Glide.with(cell).load(cells[position].imageUrl).into(cell.getChildAt(0) as ImageView)
                (cell.getChildAt(1) as TextView).text = cells[position].title
                // The position is read at tap time, so a recycled cell selects the book it shows
                // now, not the one it showed when bound.
                cell.setOnClickListener { viewModel.selectBook(holder.bindingAdapterPosition) }
            }
        }
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.callback = this
        viewModel.navigationTitle = arguments?.getString("title").orEmpty()
        viewModel.layoutData.observe(viewLifecycleOwner) {
            cells = it.cells
            // The whole list is replaced, so every visible cell is rebound.
            list.adapter?.notifyDataSetChanged()
        }
        viewModel.reloadData(arguments?.getString("url").orEmpty())
    }

    override fun showReloadDataError() {
        // Retry reloads the same url; with no attached activity no snackbar appears.
        activity?.makeRequestErrorSnackbar(requireView()) { viewModel.reloadData(arguments?.getString("url").orEmpty()) }?.show()
    }

    override fun moveBookDetail(link: YLLink, title: String, skipThis: Boolean) {
        val entry = YLEntry().also {
            // The entry id is the link's last path segment: "/books/42" gives "42", and an href
            // with no path gives an empty id.
            it.id = Uri.parse(link.href).lastPathSegment.orEmpty()
            it.title = title
            it.link = listOf(link)
        }
        // Any link type containing "pdf" goes to the PDF reader and everything else to the book
        // reader; both receive the entry as JSON under "entry".
        val reader = if (link.type.contains("pdf")) YLPdfReaderActivity::class.java else YLBookReaderActivity::class.java
        startActivity(Intent(requireContext(), reader).putExtra("entry", YLGsonUtil.gson().toJson(entry)))
    }

    override fun sendScreenTracking(title: String, id: String) {
        AnalyticsManager.sendScreenTrackingForBookReader(context, title, id)
    }
}
