/*
 * A screen for typing a keyword, with the earlier keywords listed below it. Its arguments come
 * through newInstance. onCreateView draws the served look and prefills the box from the current
 * conditions. Both the search key and a tap on a history row go through search to the view model,
 * along with those conditions. While the view is started, FreeWordSearchActionHandler runs the
 * view model's actions and HistoryAdapter receives its history list. closeWithSearchParam reports
 * new conditions to the listener and then pops this screen.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.valvilia.handlers.FreeWordSearchActionHandler
import app.valvilia.handlers.HistoryItemClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.databinding.FragmentValviLiaFreeWordSearchBinding
import li.yapp.sdk.databinding.ItemValviLiaFreeWordSearchHistoryBinding
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel

/** The free-word search screen of a shop tab, with its search history. */
@AndroidEntryPoint
class YLValviLiaFreeWordSearchFragment : Hilt_YLValviLiaFreeWordSearchFragment() {

    /** Told the new conditions when a search is made. */
    fun interface Listener {
        fun onSearch(searchParam: SearchParam)
    }

    /**
     * Public and nullable. It is null before onCreateView and after onDestroyView, so readers must
     * check it.
     */
    @JvmField
    var binding: FragmentValviLiaFreeWordSearchBinding? = null

    private val viewModel: YLValviLiaFreeWordSearchViewModel by viewModels()

    // Set by newInstance, like the description screen, so they are lost if the system recreates it.
    private var tabId: String = ""
    private var info: FreeWordSearchInfo? = null
    /**
     * Cursor position for the prefilled keyword. onCreateView clamps it to the text's length.
     */
    private var selectedPosition: Int = 0
    private var listener: Listener? = null

    /**
     * Built with the fragment, not the view, so it outlives a destroyed view and is attached again
     * to each new list.
     */
    private val historyAdapter = HistoryAdapter(mutableListOf(), object : HistoryAdapter.Listener {
        override fun onHistoryItemClick(history: String) {
            search(history)
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentValviLiaFreeWordSearchBinding.inflate(inflater, container, false)
        this.binding = binding
        val info = info
        if (info != null) {
            applyAppearance(binding, info.freeWordSearchView)
            val freeWord = info.searchParam.freeWord.orEmpty()
            binding.searchText.setText(freeWord)
            // Clamped so a stale position can't fall outside the text. With the keyword "shoes" (5
            // chars), a position of 9 puts the cursor at 5 and -1 puts it at 0. With no keyword it
            // is always 0.
            binding.searchText.setSelection(selectedPosition.coerceIn(0, freeWord.length))
        }
        binding.historyList.layoutManager = LinearLayoutManager(requireContext())
        binding.historyList.adapter = historyAdapter
        binding.backButton.setOnClickListener { viewModel.cancel() }
        // Only the search key runs a search and returns true to consume the action. Other actions
        // return false, so the default handling still runs.
        binding.searchText.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(textView.text.toString())
                true
            } else {
                false
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val actionHandler = FreeWordSearchActionHandler(this)
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run while the view is started and are cancelled on stop, then
            // launched again on the next start, so no action or history update reaches a stopped
            // view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.action.collect { actionHandler.invoke(it) } }
                launch { viewModel.histories.collect { historyAdapter.submit(it) } }
            }
        }
        // Called for every new view. tabId is empty here when the instance was not made through
        // newInstance.
        viewModel.start(tabId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun search(keyword: String) {
        // Without info, the keyword is searched with a default SearchParam. The keyword is passed
        // beside the conditions, not put into them.
        val searchParam = info?.searchParam ?: SearchParam()
        viewModel.search(tabId, searchParam, keyword)
    }

    private fun applyAppearance(binding: FragmentValviLiaFreeWordSearchBinding, appearance: FreeWordSearchViewAppearance) {
        binding.root.setBackgroundColor(appearance.background.backgroundColor)
        binding.backButton.setColorFilter(appearance.backIcon.color, PorterDuff.Mode.SRC_IN)
        binding.searchText.setBackgroundColor(appearance.searchBox.backgroundColor)
        binding.searchText.setTextColor(appearance.searchBox.text.fontColor)
        binding.searchText.setHintTextColor(appearance.searchBox.hintColor)
        historyAdapter.textColor = appearance.historyText.fontColor
    }

    fun closeWithSearchParam(searchParam: SearchParam) {
        // The listener is told before the pop. When no listener is set, the screen just closes.
        listener?.onSearch(searchParam)
        close()
    }

    fun close() {
        // Pops the top entry of the manager holding this screen. When the screen was opened by
        // YLValviLiaListFragment.showOverList, that is the list's child manager, so the list shows
        // again.
        parentFragmentManager.popBackStack()
    }

    /** The keywords searched before, newest first. */
    class HistoryAdapter(
        @JvmField val histories: MutableList<String>,
        @JvmField val listener: Listener,
    ) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

        interface Listener {
            fun onHistoryItemClick(history: String)
        }

        var textColor: Int? = null

        fun submit(newHistories: List<String>) {
            // Copies the items into the adapter's own list, so later changes to the caller's list
            // don't show until the next submit.
            histories.clear()
            histories.addAll(newHistories)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = histories.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemValviLiaFreeWordSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.keyword.text = histories[position]
            // With no color set, rows keep the layout's text color.
            textColor?.let { holder.binding.keyword.setTextColor(it) }
            holder.binding.root.setOnClickListener(HistoryItemClickListener(this, position))
        }

        class ViewHolder(val binding: ItemValviLiaFreeWordSearchHistoryBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        fun newInstance(
            tabId: String,
            info: FreeWordSearchInfo,
            selectedPosition: Int,
            listener: Listener,
        ): YLValviLiaFreeWordSearchFragment = YLValviLiaFreeWordSearchFragment().also {
            it.tabId = tabId
            it.info = info
            it.selectedPosition = selectedPosition
            it.listener = listener
        }
    }
}
