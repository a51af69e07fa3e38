/*
 * Runs the keyword search screen. The view model's two StateFlows, the keyword history and the
 * last search result, are each collected into the one adapter, which keeps the other half as it
 * stood and redraws the whole list. A search starts from the keyboard's search action or from a
 * tap on a history row, and always uses the URL that createIntent put in the intent. A tap on a
 * found article ends the activity with that article's link, and parseActivityResult reads it back
 * from the result intent.
 */
package li.yapp.sdk.features.news.presentation.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ActivityPrSearchBinding
import li.yapp.sdk.databinding.CellPrHistoryBinding
import li.yapp.sdk.databinding.CellPrSearchBinding
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel
import li.yapp.sdk.model.gson.YLEntry

/**
 * News search, opened by a news-search link (see YLRouter): a keyword field over one list that
 * shows the earlier keywords (a tap searches one again) until a search is made, then the articles
 * found. Finishes with the URI of the article picked, which YLPrSearchActivityResultCallback
 * opens. A failed search shows the "no data" toast and the keywords again.
 */
class YLPrSearchActivity : Hilt_YLPrSearchActivity() {

    /**
     * Scoped to this activity, so the StateFlows outlive a rotation and replay their latest values
     * to the new collectors started in onCreate.
     */
    private val viewModel by viewModels<YLPrSearchViewModel>()
    private lateinit var binding: ActivityPrSearchBinding
    /**
     * Created with the activity and shared by both collectors below; it alone records which list
     * is on screen.
     */
    private val adapter = Adapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.searchText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(view.text.toString())
            // Returns true only for the search action, so the keyboard's other actions keep their
            // default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        // Pairs the new keywords with the results already shown, so the history refresh that
        // follows a search does not switch the list back to keywords.
        lifecycleScope.launch { viewModel.histories.collect { adapter.show(it, adapter.results) } }
        lifecycleScope.launch {
            // The initial null result shows no toast, because null?.isFailure is null and not
            // true.
            viewModel.results.collect { result ->
                if (result?.isFailure == true) Toast.makeText(this@YLPrSearchActivity, R.string.no_data_found, Toast.LENGTH_SHORT).show()
                // A failure gives null from getOrNull, so the list falls back to keywords. For
                // example, a network error after typing shows the toast and then the history.
                adapter.show(adapter.histories, result?.getOrNull())
            }
        }
        // Fills the history once here; search and deleteHistory refresh it later.
        viewModel.loadHistories()
    }

    private fun search(keyword: String) {
        // Without the extra set by createIntent, the URL passed on is empty.
        viewModel.search(intent.getStringExtra(EXTRA_SEARCH_URL).orEmpty(), keyword)
    }

    /**
     * Ends the search with the article the user picked.
     */
    fun finishWithResult(uri: Uri) {
        // The URI travels as a string extra, and parseActivityResult parses it back.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT_URI, uri.toString()))
        finish()
    }

    /** The keywords while [results] is null, else the articles found. */
    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var histories: List<String> = emptyList()
        var results: List<YLEntry>? = null

        @SuppressLint("NotifyDataSetChanged")
        fun show(histories: List<String>, results: List<YLEntry>?) {
            this.histories = histories
            this.results = results
            notifyDataSetChanged()
        }

        /**
         * Counts only one list. Once a search has finished, even with an empty list, the results
         * are counted, so zero hits show zero rows rather than the keywords.
         */
        override fun getItemCount(): Int = results?.size ?: histories.size

        /**
         * The layout id doubles as the view type, so onCreateViewHolder picks the binding class by
         * it.
         */
        override fun getItemViewType(position: Int): Int =
            if (results == null) R.layout.cell_pr_history else R.layout.cell_pr_search

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val cell = if (viewType == R.layout.cell_pr_history) CellPrHistoryBinding.inflate(layoutInflater, parent, false)
            else CellPrSearchBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(cell.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Finds the binding that inflate attached to the view; the type checks below then
            // decide which kind of cell this is.
            val cell = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
            val entry = results?.get(position)
            if (cell is CellPrHistoryBinding) {
                val keyword = histories[position]
                cell.keyword.text = keyword
                holder.itemView.setOnClickListener {
                    // Puts the keyword in the field before searching, so the field shows what was
                    // searched.
                    binding.searchText.setText(keyword)
                    search(keyword)
                }
            } else if (cell is CellPrSearchBinding && entry != null) {
                cell.title.text = entry.title
                holder.itemView.setOnClickListener {
                    // Rows whose entry has no link, or an empty href, ignore the tap and the
                    // activity stays open.
                    entry.link.firstOrNull()?.href?.takeIf { it.isNotEmpty() }?.let { finishWithResult(Uri.parse(it)) }
                }
            }
        }
    }

    companion object {
        private const val EXTRA_SEARCH_URL = "searchUrl"
        private const val EXTRA_RESULT_URI = "resultUri"

        /**
         * The searchUrl extra is the screen's only input, and search reads it again on every
         * query.
         */
        fun createIntent(context: Context, searchUrl: String): Intent =
            Intent(context, YLPrSearchActivity::class.java).putExtra(EXTRA_SEARCH_URL, searchUrl)

        /**
         * Returns null when the intent lacks the extra, which only finishWithResult puts.
         */
        fun parseActivityResult(intent: Intent): Uri? =
            intent.getStringExtra(EXTRA_RESULT_URI)?.let(Uri::parse)
    }
}
