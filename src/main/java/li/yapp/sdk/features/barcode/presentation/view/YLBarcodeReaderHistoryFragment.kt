/*
 * Shows the barcode reader's history cells in a RecyclerView and sends view model callbacks back
 * to the host. The completion string given to newInstance is stored in the arguments bundle. Once
 * the activity exists, it is passed to the view model's reloadData, and the view model's cells
 * LiveData then replaces the adapter's contents in full. The fragment registers itself as the view
 * model's CallBack, so the view model drives popBackStack and finishActivity. onCreateView must
 * run before onActivityCreated, because the latter uses the lateinit binding.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.databinding.CellBarcodeReaderHistoryBinding
import li.yapp.sdk.databinding.FragmentBarcodeReaderHistoryBinding
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel

/**
 * バーコード・QRリーダーの履歴表示画面。履歴の取得・表示制御をします。
 */
@AndroidEntryPoint
class YLBarcodeReaderHistoryFragment : Hilt_YLBarcodeReaderHistoryFragment(), YLBarcodeReaderHistoryViewModel.CallBack {

    companion object {
        /**
         * The completion string is stored in the arguments under "EX_BARCODE_COMPLETION", the same
         * key onActivityCreated reads, so it survives fragment recreation.
         */
        fun newInstance(completion: String): YLBarcodeReaderHistoryFragment {
            val fragment = YLBarcodeReaderHistoryFragment()
            val bundle = Bundle()
            bundle.putString("EX_BARCODE_COMPLETION", completion)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel by viewModels<YLBarcodeReaderHistoryViewModel>()
    private lateinit var binding: FragmentBarcodeReaderHistoryBinding
    private val historyAdapter = MyHistoryAdapter()

    /**
     * Each row is rebound by assigning its cell to the row binding's viewModel variable; items is
     * changed only by the cells observer below.
     */
    class MyHistoryAdapter : RecyclerView.Adapter<MyHistoryAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: CellBarcodeReaderHistoryBinding) : RecyclerView.ViewHolder(binding.root)

        val items = arrayListOf<YLBarcodeReaderHistoryCell>()

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.viewModel = items[position]
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = DataBindingUtil
                .inflate<CellBarcodeReaderHistoryBinding>(LayoutInflater.from(parent.context), R.layout.cell_barcode_reader_history, parent, false)
            return ViewHolder(binding)

        }

        override fun getItemCount(): Int = items.size
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With no context, all setup is skipped, leaving no adapter, no observer and no reload.
        context?.let {
            viewModel.setCallBack(this)
            binding.viewModel = viewModel
            binding.lifecycleOwner = viewLifecycleOwner
            binding.historyList.adapter = historyAdapter
            binding.historyList.layoutManager = LinearLayoutManager(activity)
            viewModel.cells.observe(viewLifecycleOwner, Observer { items ->
                items?.let {
                    // Each emission replaces the whole list: a list of 3 rows followed by an
                    // emission of 5 cells shows 5 rows, all redrawn by notifyDataSetChanged. A
                    // null emission keeps the current rows.
                    historyAdapter.items.clear()
                    historyAdapter.items.addAll(items)
                    historyAdapter.notifyDataSetChanged()
                }
            })

            // A reload is requested only when the argument is present.
            arguments?.getString("EX_BARCODE_COMPLETION")?.let {
                viewModel.reloadData(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_barcode_reader_history, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking is sent every time the screen resumes, not just the first time.
        AnalyticsManager.sendScreenTrackingForCodeReaderHistory(activity as Activity)
    }

    override fun popBackStack() {
        fragmentManager?.popBackStack()
    }

    override fun finishActivity(url: String) {
        activity?.let {
            // Only a YLBarcodeReaderActivity host receives the url; any other host ignores the
            // call.
            if (it is YLBarcodeReaderActivity) {
                it.finishActivity(url)
            }
        }
    }

}
