package li.yapp.sdk.features.legal.presentation

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLGsonFeedAdapter
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.support.YLGlideSupport

/**
 * ライセンス画面のUIを担うクラス
 */
@AndroidEntryPoint
public class YLLegalFragment : Hilt_YLLegalFragment() {

    /**
     * ログのタグ
     */
    public companion object {
        public const val TAG: String = "YLLegalFragment"
    }

    /**
     * データ取得の処理等を担うクラス
     */
    private val viewModel: LegalViewModel by viewModels()

    /**
     * These stay null until onCreateView assigns them, and the status collector reads them through
     * safe calls.
     */
    private var listAdapter: LegalListAdapter? = null
    private var copyrightView: TextView? = null
    private var badgeButton: ImageButton? = null

    override fun onCreateView(
        inflater    : LayoutInflater,
        container   : ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view : View = inflater.inflate(R.layout.fragment_legal, container, false)

        this.listAdapter                = LegalListAdapter(this.activity as Activity)
        view.findViewById<ListView>(R.id.list).apply {
            this.adapter                = listAdapter
            // The click listener gets both the fragment and the inflated root view.
            this.onItemClickListener    = LegalItemClickListener(this@YLLegalFragment, view)
        }

        this.copyrightView              = view.findViewById(R.id.app_copyright)
        this.badgeButton                = view.findViewById<ImageButton>(R.id.yappli_badge).apply {
            setOnClickListener { v ->
                showYappli(v.context)
            }
        }

        this.copyrightView?.let {
            YLCustomView.customListViewCellDetailText(this.requireActivity(), it)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCollector()
        reloadData()
    }

    /**
     * Passes the tab's href to the view model; the outcome arrives only through the status flow
     * collected in setupCollector.
     */
    override fun reloadData() {
        this.viewModel.reloadData(this.tabbarLink.href)
    }

    private fun setupCollector() {
        // Runs in the view lifecycle's scope, but collection follows the fragment lifecycle: it
        // stops when the fragment leaves STARTED and collects status again from the start on each
        // return.
        viewLifecycleOwner.lifecycleScope.launch {
            this@YLLegalFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.status.collect {
                    // Initial and Loading leave the screen unchanged.
                    when (it) {
                        is LegalViewModel.Status.Initial,
                        is LegalViewModel.Status.Loading -> {}
                        is LegalViewModel.Status.Success -> {
                            // Analytics is sent only when both a tab entry and an attached
                            // activity exist.
                            this@YLLegalFragment.tabbarEntry?.let { tabBarEntry ->
                                this@YLLegalFragment.activity?.let { fragmentActivity ->
                                    AnalyticsManager.sendScreenTrackingForLegalMaster(
                                        fragmentActivity,
                                        tabBarEntry.title,
                                        it.data.feedId
                                    )
                                }
                            }
                            // apply returns the adapter, or null, so notifyDataSetChanged runs
                            // only when an adapter exists.
                            this@YLLegalFragment.listAdapter?.apply {
                                this.listItems = it.data.feedItems
                            }?.notifyDataSetChanged()

                            // An empty logo URL leaves the badge with whatever visibility the
                            // layout gave it; a non-empty URL loads it into the badge and shows
                            // it.
                            if (it.data.logoUrl.isNotEmpty()) {
                                this@YLLegalFragment.badgeButton?.let { badge ->
                                    YLGlideSupport.with(this@YLLegalFragment).fitCenter(
                                        it.data.logoUrl,
                                        badge
                                    )
                                    badge.visibility = View.VISIBLE
                                    Log.d(TAG, "badge.drawable = ${badge.drawable}")
                                }
                            }
                            this@YLLegalFragment.copyrightView?.text = it.data.rights
                        }
                        is LegalViewModel.Status.Error -> {
                            showReloadDataErrorSnackbar()
                        }
                    }
                }
            }
        }
    }

    /**
     * 目次のListViewの生成およびセットアップを担うクラス
     * @param activity
     */
    private inner class LegalListAdapter(activity : Activity)
        : YLGsonFeedAdapter<YLLegalJSON.Entry>(activity) {

        // 末尾にライセンス項目を1行追加する
        override fun getCount(): Int {
            // With 3 feed entries this reports 4 rows, and the extra row at position 3 is the
            // license item.
            return super.getCount() + 1
        }

        override fun getView(position: Int, v: View?, parent: ViewGroup): View? {
            var tempView: View? = v

            if (tempView == null) {
                // Reuses the recycled row when one is given and inflates cell_legal only
                // otherwise.
                tempView = this.inflater.inflate(R.layout.cell_legal, parent, false) ?: return null
            }

            tempView!!.findViewById<TextView>(R.id.title).apply {
                when (position) {
                    // The position equal to listItems.size is the extra last row; for example,
                    // with 3 entries, position 3 shows R.string.license.
                    this@LegalListAdapter.listItems.size  -> this.setText(R.string.license)
                    else -> {
                        // Positions 0 to size minus 1 map directly to feed entries, and each shows
                        // the entry's title.
                        getItem(position)!!.let {
                            this.text = it.title
                        }
                    }
                }
            }

            return tempView
        }
    }
}
