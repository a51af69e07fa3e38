package li.yapp.sdk.features.valvilia.presentation.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.valvilia.handlers.BrandDrillDownAction
import app.valvilia.handlers.CategoryDrillDownAction
import app.valvilia.handlers.ColorDrillDownAction
import app.valvilia.handlers.SearchActionHandler
import app.valvilia.handlers.SizeDrillDownAction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentValviLiaSearchTopBinding
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SelectionParam
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel

/** The filter screen of a shop tab. */
@AndroidEntryPoint
class YLValviLiaSearchFragment : Hilt_YLValviLiaSearchFragment() {

    /** Told the new conditions when a search is made. */
    fun interface Listener {
        fun onSearch(searchParam: SearchParam)
    }

    @JvmField
    var binding: FragmentValviLiaSearchTopBinding? = null

    /** Shared with the drill-down pages, which are children of this screen. */
    val viewModel: YLValviLiaSearchViewModel by viewModels()

    // Set by newInstance, like the description screen, so they are lost if the system recreates it.
    private var searchInfo: SearchInfo? = null
    private var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentValviLiaSearchTopBinding.inflate(inflater, container, false)
        this.binding = binding
        searchInfo?.searchView?.let { appearance ->
            binding.root.setBackgroundColor(appearance.backgroundColor)
            binding.title.setTextColor(appearance.titleAppearance.fontColor)
            binding.closeButton.setColorFilter(appearance.closeButton.color, PorterDuff.Mode.SRC_IN)
        }
        binding.closeButton.setOnClickListener { viewModel.close() }
        binding.clearButton.setOnClickListener { viewModel.clear() }
        binding.searchButton.setOnClickListener { viewModel.search() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val info = searchInfo
        if (info != null && viewModel.searchInfo == null) {
            viewModel.start(info)
        }
        val actionHandler = SearchActionHandler(this)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.action.collect { actionHandler.invoke(it) } }
                launch { viewModel.selectedParams.collect { drawParameters(it) } }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** One row for each drill-down parameter the shop shows, with how many values are picked. */
    private fun drawParameters(selected: Map<SearchDrillDownParameterType, List<String>>) {
        val binding = binding ?: return
        val appearance = searchInfo?.searchView ?: return
        binding.parameterList.removeAllViews()
        appearance.parameters
            .filterIsInstance<SearchViewAppearance.SearchParameterComponent.DrillDown>()
            .filterNot { it.hidden }
            .forEach { parameter ->
                val ids = selected[parameter.type].orEmpty()
                val row = TextView(requireContext())
                val summary = if (ids.isEmpty()) getString(R.string.valvilia_search_unselected) else ids.size.toString()
                row.text = "${getString(titleOf(parameter.type))}  $summary"
                row.setTextColor(if (ids.isEmpty()) parameter.titleFontColor else parameter.titleActiveFontColor)
                row.minHeight = resources.getDimensionPixelSize(R.dimen.valvilia_search_row_height)
                row.gravity = android.view.Gravity.CENTER_VERTICAL
                row.setOnClickListener { openDrillDown(parameter.type) }
                binding.parameterList.addView(row)
            }
    }

    private fun openDrillDown(type: SearchDrillDownParameterType) {
        val itemData = viewModel.getSearchItemData() ?: return
        val info = SearchDrillDownInfo(type, emptyList())
        when (type) {
            SearchDrillDownParameterType.CATEGORY -> CategoryDrillDownAction(this, info, itemData).invoke()
            SearchDrillDownParameterType.BRAND -> BrandDrillDownAction(this, info, itemData).invoke()
            SearchDrillDownParameterType.COLOR -> ColorDrillDownAction(this, info, itemData).invoke()
            SearchDrillDownParameterType.SIZE -> SizeDrillDownAction(this, info, itemData).invoke()
        }
    }

    /** Opens the page for picking values of [info]'s parameter over this screen, with [ids] picked. */
    fun transitToDrillDownFragment(info: SearchDrillDownInfo, ids: List<String>, queryParams: QueryParamInfo) {
        val appearance = searchInfo?.searchView?.parameters
            ?.filterIsInstance<SearchViewAppearance.SearchParameterComponent.DrillDown>()
            ?.firstOrNull { it.type == info.section }
            ?.selectionAppearance ?: return
        val title = getString(titleOf(info.section))
        val fragment: Fragment = if (info.section == SearchDrillDownParameterType.CATEGORY) {
            val root = SelectionParam(
                title,
                QueryParamInfo.ParamValue("", SearchDrillDownParameterType.CATEGORY.key),
                emptyList(),
                queryParams.categories,
            )
            YLValviLiaCategoryFragment.newInstance(title, findCategory(queryParams.categories, ids.firstOrNull()), root, appearance) { item ->
                viewModel.setSelectedParam(SearchDrillDownParameterType.CATEGORY, listOf(item.value.id).filter { it.isNotEmpty() })
            }
        } else {
            YLValviLiaSearchMultipleSelectionFragment.newInstance(SearchMultipleSelectionInfo(info.section, title, appearance, ids))
        }
        childFragmentManager.beginTransaction()
            .add(R.id.drill_down_container, fragment)
            .addToBackStack(info.section.key)
            .commit()
    }

    private fun findCategory(categories: List<QueryParamInfo.SingleSelectionParam>, id: String?): QueryParamInfo.SingleSelectionParam? {
        if (id.isNullOrEmpty()) return null
        categories.forEach { category ->
            if (category.value.id == id) return category
            findCategory(category.children, id)?.let { return it }
        }
        return null
    }

    private fun titleOf(type: SearchDrillDownParameterType): Int = when (type) {
        SearchDrillDownParameterType.CATEGORY -> R.string.valvilia_search_category
        SearchDrillDownParameterType.BRAND -> R.string.valvilia_search_brand
        SearchDrillDownParameterType.COLOR -> R.string.valvilia_search_color
        SearchDrillDownParameterType.SIZE -> R.string.valvilia_search_size
    }

    fun closeWithParam(searchParam: SearchParam) {
        listener?.onSearch(searchParam)
        close()
    }

    fun close() {
        parentFragmentManager.popBackStack()
    }

    companion object {
        fun newInstance(searchInfo: SearchInfo, listener: Listener): YLValviLiaSearchFragment =
            YLValviLiaSearchFragment().also {
                it.searchInfo = searchInfo
                it.listener = listener
            }
    }
}
