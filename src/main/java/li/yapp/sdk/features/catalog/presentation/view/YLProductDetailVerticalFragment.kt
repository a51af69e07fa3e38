/*
 * Builds all of its views in code: a vertically snapping RecyclerView of product pages, an info
 * overlay along its foot, and a toolbar below them. onViewCreated decodes the tab entry from the
 * arguments, gives the view model the callback and asks it to load. The view model answers through
 * that callback, which fills the pager. Each page that comes to rest is then reported as focused,
 * so the overlay text and the link buttons follow it. Taps on pages, on the overlay and on the
 * toolbar go to the view model, which calls back to toggle or hide the overlay, share, or open a
 * link.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * Catalogue products shown as vertical detail pages: the "list_items" argument's products from
 * the "position" one, else the tab entry itself; a toolbar with info, share and the product's links.
 */
@AndroidEntryPoint
class YLProductDetailVerticalFragment : Hilt_YLProductDetailVerticalFragment() {
    @Inject
    lateinit var catalogUseCase: CatalogUseCase

    /**
     * The view model gets this callback twice: through its factory when it is created, and again
     * in onViewCreated. Each method reaches views only through the nullable fields, so a call
     * after onDestroyView changes nothing.
     */
    private val callback = object : YLProductDetailViewModel.Callback {
        override fun settingViewPager(enablePaging: Boolean, listItems: MutableList<CatalogDetailJSON.Entry>) {
            val pager = pager ?: return
            // items is the list that the adapter, and so the scroll listener, read from.
            val items = listItems.filterNotNull()
            pager.adapter = PageAdapter(items, viewModel)
            // The position argument is clamped into the list: with 5 items a position of 7 becomes
            // 4. With no items the upper bound is raised to 0, so coerceIn gets the range 0..0
            // instead of an inverted one that would throw.
            val position = requireArguments().getInt(ARG_POSITION).coerceIn(0, (items.size - 1).coerceAtLeast(0))
            pager.scrollToPosition(position)
            // The first focus is reported here directly, because the scroll listener only reports
            // once a scroll comes to rest; with an empty list nothing is focused.
            items.getOrNull(position)?.let { viewModel.productDetailItemDidFocus(it, items.size) }
        }

        override fun changeInfoView() {
            // A visible overlay becomes gone and any other state becomes visible; a null overlay
            // is left alone.
            info?.visibility = if (info?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        override fun moveItemView() {
            info?.visibility = View.GONE
        }

        override fun openShareDialog(shareUrl: String, entry: CatalogDetailJSON.Entry) {
            // The shared text is the title and the URL joined by a space, then trimmed, so an
            // empty title leaves just the URL.
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "${entry.title} $shareUrl".trim())
            startActivity(Intent.createChooser(send, entry.title))
        }

        override fun openMail(link: YLLink, label: String) {
            // ACTION_SENDTO with the mailto: href limits the choice to apps that send messages.
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(link.href)))
        }

        override fun openTel(context: Context, link: YLLink, label: String) {
            // Uses the context that drawLinks passes from the link row. ACTION_DIAL only fills in
            // the dialer and places no call.
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(link.href)))
        }

        override fun openWeb(link: YLLink, label: String) {
            YLRouter.redirectToUrl(this@YLProductDetailVerticalFragment, link.href)
        }

        override fun productDetailItemDidLoad(urlString: String, entries: List<CatalogDetailJSON.Entry>) {
        }

        override fun productDetailItemDidClick(entry: CatalogDetailJSON.Entry) {
            // A tap on a page toggles the overlay.
            changeInfoView()
        }

        override fun productDetailItemDidFocus(entry: CatalogDetailJSON.Entry, detailItemCount: Int) {
            // Title and summary go on separate lines, and empty parts are dropped: a product with
            // only a title shows just that line, with no blank line after it.
            info?.text = listOf(entry.title, entry.summary).filter { it.isNotEmpty() }.joinToString("\n")
            drawLinks(entry)
        }
    }

    /**
     * Created on first access, which onCreateView makes when it reads toolbarBackground. The
     * colour argument is null when it is absent.
     */
    private val viewModel: YLProductDetailViewModel by viewModels {
        YLProductDetailViewModel.Factory(arguments?.getString(ARG_TOOLBAR_COLOR), callback)
    }

    /**
     * These are set at the end of onCreateView and cleared in onDestroyView, so a callback outside
     * the view's life finds null and returns.
     */
    private var pager: RecyclerView? = null
    private var info: TextView? = null
    private var links: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        // A clickable root consumes touches that no child takes, so they do not reach views
        // beneath this fragment.
        root.isClickable = true
        val pages = FrameLayout(context)
        val pager = RecyclerView(context)
        pager.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Snapping makes each fling stop on one whole page.
        PagerSnapHelper().attachToRecyclerView(pager)
        pager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Focus is reported only when the pager is at rest, so a fling across several
                // pages reports just the page it stops on.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val adapter = recyclerView.adapter as? PageAdapter ?: return
                // This returns NO_POSITION (-1) when no page is fully shown; getOrNull then yields
                // null and nothing is reported.
                val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                adapter.items.getOrNull(position)?.let { viewModel.productDetailItemDidFocus(it, adapter.items.size) }
            }
        })
        pages.addView(pager, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        val info = TextView(context)
        // Alpha 220 of 255 leaves the pager faintly visible behind the text.
        info.setBackgroundColor(Color.argb(220, 255, 255, 255))
        info.setPadding(32, 32, 32, 32)
        info.visibility = View.GONE
        info.setOnClickListener { viewModel.onModalViewClick() }
        pages.addView(info, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM))
        // Height 0 with weight 1 gives the pages all the height that the toolbar leaves.
        root.addView(pages, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        val toolbar = LinearLayout(context)
        // This is the first read of viewModel, so the view model is created here, with the
        // callback passed through its factory.
        toolbar.setBackgroundColor(viewModel.toolbarBackground)
        toolbar.addView(button(context, getString(R.string.catalog_detail_info)) { viewModel.onClickInfo() })
        toolbar.addView(button(context, getString(R.string.catalog_detail_share)) { viewModel.onClickShare() })
        val links = LinearLayout(context)
        toolbar.addView(links)
        root.addView(toolbar, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        this.pager = pager
        this.info = info
        this.links = links
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing entry argument is parsed as an empty JSON object, giving an entry with default
        // fields rather than null.
        val entry = YLGsonUtil.gson().fromJson(requireArguments().getString(ARG_ENTRY) ?: "{}", YLTabbarJSON.Entry::class.java)
        // The view model outlives a fragment the system recreates: it calls this one from now on.
        viewModel.callback = callback
        viewModel.reloadData(requireArguments(), entry)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pager = null
        info = null
        links = null
    }

    /** One toolbar button for each mail, telephone or web link of the product in focus. */
    private fun drawLinks(entry: CatalogDetailJSON.Entry) {
        val links = links ?: return
        // The old buttons are removed first, so focusing another product replaces the links
        // instead of adding to them.
        links.removeAllViews()
        // A null link list counts as empty, and links without a title get no button.
        entry.link.orEmpty().filter { it.title.isNotEmpty() }.forEach { link ->
            links.addView(button(links.context, link.title) {
                // The prefix test is case-sensitive: an href starting "MAILTO:" goes to openWeb.
                when {
                    link.href.startsWith("mailto:") -> viewModel.openMail(link, link.title)
                    link.href.startsWith("tel:") -> viewModel.openTel(links.context, link, link.title)
                    else -> viewModel.openWeb(link, link.title)
                }
            })
        }
    }

    private fun button(context: Context, text: String, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        setTextColor(Color.WHITE)
        setPadding(32, 24, 32, 24)
        setOnClickListener { onClick() }
    }

    /** One page a product: its image filling the page, its title below; a tap shows its info. */
    private class PageAdapter(
        val items: List<CatalogDetailJSON.Entry>,
        private val delegate: YLProductDetailItemDelegate,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val page = LinearLayout(parent.context)
            page.orientation = LinearLayout.VERTICAL
            page.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            // Child 0 must stay the image and child 1 the title, because onBindViewHolder finds
            // them by index.
            page.addView(ImageView(parent.context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
            page.addView(TextView(parent.context).apply { gravity = Gravity.CENTER; setPadding(16, 16, 16, 16) })
            return object : RecyclerView.ViewHolder(page) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val page = holder.itemView as LinearLayout
            val entry = items[position]
            (page.getChildAt(0) as ImageView).load(entry.content?.src)
            (page.getChildAt(1) as TextView).text = entry.title
            // The listener is set again on every bind, because a holder is reused for other
            // entries.
            page.setOnClickListener { delegate.productDetailItemDidClick(entry) }
        }
    }

    companion object {
        /**
         * Read on every settingViewPager call, so the starting page is applied again whenever the
         * view model delivers a list.
         */
        const val ARG_POSITION = "position"
        const val ARG_TOOLBAR_COLOR = "toolbar_color"
    }
}
