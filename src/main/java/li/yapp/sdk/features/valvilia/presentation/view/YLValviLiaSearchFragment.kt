/*
 * The filter screen drawn over the product list. Header views come from the binding, and the
 * parameter rows are built in code from the shop's search appearance. On the first view the view
 * model is started with the search info from newInstance. While the view is started, the view
 * model's action flow goes to SearchActionHandler and its selected-parameter flow redraws the
 * rows. Drill-down rows open a category picker or a multiple-selection page in this screen's own
 * container, and the category picker reports back through categoryListener. Sort, price and toggle
 * controls write straight into view model fields, and closeWithParam hands a search to the
 * listener and removes this screen.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.text.InputType
import android.view.Gravity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import app.ui.callbacks.ClickActionListener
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
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchSaleItem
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

    // Set by newInstance; a screen the system recreates takes them from its view model and its list.
    private var searchInfo: SearchInfo? = null
        get() = field ?: viewModel.searchInfo
    /**
     * Falls back to the list's public searchListener when this screen is a child of that list;
     * otherwise closeWithParam only closes.
     */
    private var listener: Listener? = null
        get() = field ?: (parentFragment as? YLValviLiaListFragment)?.searchListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentValviLiaSearchTopBinding.inflate(inflater, container, false)
        this.binding = binding
        // Without search info the header keeps the layout's own colours.
        searchInfo?.searchView?.let { appearance ->
            binding.root.setBackgroundColor(appearance.backgroundColor)
            binding.title.setTextColor(appearance.titleAppearance.fontColor)
            // SRC_IN paints the icon's shape in the close colour and keeps its alpha.
            binding.closeButton.setColorFilter(appearance.closeButton.color, PorterDuff.Mode.SRC_IN)
        }
        binding.closeButton.setOnClickListener { viewModel.close() }
        binding.clearButton.setOnClickListener {
            viewModel.clear()
            // After a clear every row is rebuilt, because prices, sort buttons and toggles read
            // the view model only when they are drawn.
            redrawParameters()
        }
        binding.searchButton.setOnClickListener { viewModel.search() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val info = searchInfo
        // Starts the view model only when it has no info yet, so a view recreated over a kept view
        // model keeps its picks.
        if (info != null && viewModel.searchInfo == null) {
            viewModel.start(info)
        }
        val actionHandler = SearchActionHandler(this)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is started and begins again on each return, so
            // actions are not handled while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.action.collect { actionHandler.invoke(it) } }
                // Each emitted map of picks restyles the drill-down rows; the first one also
                // builds every row.
                launch { viewModel.selectedParams.collect { drawParameters(it) } }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The drill-down rows drawn, updated as values are picked. */
    private val drillDownRows = mutableListOf<Pair<SearchViewAppearance.SearchParameterComponent.DrillDown, TextView>>()

    /** One row for each parameter the shop shows, in the appearance's order; drill-down rows show how many values are picked. */
    private fun drawParameters(selected: Map<SearchDrillDownParameterType, List<String>>) {
        val binding = binding ?: return
        val appearance = searchInfo?.searchView ?: return
        // Rows are built only when the list is empty, so later emissions just refresh the
        // drill-down text; redrawParameters empties the list to force a rebuild.
        if (binding.parameterList.childCount == 0) {
            // The old pairs point to removed views, so they are dropped before new rows are added.
            drillDownRows.clear()
            // Hidden parameters get no row, and the rest keep the appearance's order.
            appearance.parameters.filterNot { it.hidden }.forEach { parameter ->
                when (parameter) {
                    is SearchViewAppearance.SearchParameterComponent.DrillDown -> {
                        val row = TextView(requireContext())
                        row.minHeight = resources.getDimensionPixelSize(R.dimen.valvilia_search_row_height)
                        row.gravity = Gravity.CENTER_VERTICAL
                        row.setOnClickListener { openDrillDown(parameter.type) }
                        drillDownRows.add(parameter to row)
                        binding.parameterList.addView(row)
                    }
                    is SearchViewAppearance.SearchParameterComponent.Sort -> drawSort(binding.parameterList, parameter)
                    is SearchViewAppearance.SearchParameterComponent.Price -> drawPrice(binding.parameterList, parameter)
                    is SearchViewAppearance.SearchParameterComponent.Toggle -> drawToggles(binding.parameterList, parameter)
                }
            }
        }
        // With two brand ids picked, the row reads the brand title, two spaces and "2" in the
        // active colour; with none picked it shows the unselected text in the normal colour.
        drillDownRows.forEach { (parameter, row) ->
            val ids = selected[parameter.type].orEmpty()
            val summary = if (ids.isEmpty()) getString(R.string.valvilia_search_unselected) else ids.size.toString()
            row.text = "${getString(titleOf(parameter.type))}  $summary"
            row.setTextColor(if (ids.isEmpty()) parameter.titleFontColor else parameter.titleActiveFontColor)
        }
    }

    /** Draws every row again from the view model's values (after a clear). */
    private fun redrawParameters() {
        binding?.parameterList?.removeAllViews()
        // Uses the flow's current value instead of waiting for a new emission.
        drawParameters(viewModel.selectedParams.value)
    }

    private fun title(parent: LinearLayout, text: Int, color: Int, style: Int, size: Float) {
        val title = TextView(requireContext())
        title.setText(text)
        title.setTextColor(color)
        // style is a Typeface style constant, and size is in sp, which is the unit the textSize
        // setter takes.
        title.setTypeface(null, style)
        title.textSize = size
        title.setPadding(0, dp(12f).toInt(), 0, dp(4f).toInt())
        parent.addView(title)
    }

    /**
     * Converts dp to pixels: at density 2.0, 12 dp is 24 px.
     */
    private fun dp(value: Float): Float = value * resources.displayMetrics.density

    private fun box(background: Int, border: Int, width: Float, radius: Float) = GradientDrawable().apply {
        setColor(background)
        // The stroke width is cut to whole pixels, while the radius keeps its fraction.
        setStroke(dp(width).toInt(), border)
        cornerRadius = dp(radius)
    }

    /** The sort orders the shop offers as radio buttons; the one picked becomes the search's sort. */
    private fun drawSort(parent: LinearLayout, appearance: SearchViewAppearance.SearchParameterComponent.Sort) {
        val sorts = searchInfo?.queryParamInfo?.sorts.orEmpty()
        // With no sort options, neither a title nor a group is added.
        if (sorts.isEmpty()) return
        title(parent, R.string.valvilia_search_sort, appearance.titleActiveFontColor, appearance.titleActiveFontStyle, appearance.titleActiveFontSize)
        val group = RadioGroup(requireContext())
        sorts.forEach { sort ->
            val button = RadioButton(requireContext())
            button.text = sort.label
            // Added first: a group only learns of a button's check once the button is in it.
            group.addView(button)
            button.isChecked = sort.value == viewModel.sort
            val checked = button.isChecked
            button.setTextColor(if (checked) appearance.radioActiveFontColor else appearance.radioFontColor)
            // Checked buttons get the active colour and every other state the background colour;
            // the empty state set matches anything, so it has to come last.
            button.buttonTintList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                intArrayOf(appearance.radioActiveColor, appearance.radioBackgroundColor),
            )
            button.setOnCheckedChangeListener { view, isChecked ->
                view.setTextColor(if (isChecked) appearance.radioActiveFontColor else appearance.radioFontColor)
                // Only the newly checked button writes the sort; the one being unchecked just
                // changes colour.
                if (isChecked) viewModel.sort = sort.value
            }
        }
        parent.addView(group)
    }

    /** Two number fields, lowest and highest price, with a tilde between them. */
    private fun drawPrice(parent: LinearLayout, appearance: SearchViewAppearance.SearchParameterComponent.Price) {
        title(parent, R.string.valvilia_search_price, appearance.titleActiveFontColor, appearance.titleActiveFontStyle, appearance.titleActiveFontSize)
        val row = LinearLayout(requireContext())
        row.gravity = Gravity.CENTER_VERTICAL
        fun field(value: String, onChange: (String) -> Unit) = EditText(requireContext()).apply {
            // Digits only, so no minus sign or decimal point; the value stays a string and may be
            // empty.
            inputType = InputType.TYPE_CLASS_NUMBER
            // The saved value is set before doAfterTextChanged is attached, so filling it in does
            // not write it back to the view model.
            setText(value)
            setTextColor(appearance.fontColor)
            setTypeface(null, appearance.fontStyle)
            textSize = appearance.fontSize
            background = box(appearance.textBoxBackgroundColor, appearance.borderColor, appearance.borderWidth, appearance.cornerRadius)
            setPadding(dp(8f).toInt(), dp(6f).toInt(), dp(8f).toInt(), dp(6f).toInt())
            // Each edit writes the field's whole text, and clearing the field writes an empty
            // string.
            doAfterTextChanged { onChange(it?.toString().orEmpty()) }
        }
        // Width 0 with weight 1 on both fields splits the width left after the tilde equally
        // between them.
        row.addView(field(viewModel.priceMin) { viewModel.priceMin = it }, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
        val tilde = TextView(requireContext())
        tilde.text = "〜"
        tilde.setTextColor(appearance.textBoxTildeColor)
        tilde.setPadding(dp(8f).toInt(), 0, dp(8f).toInt(), 0)
        row.addView(tilde)
        row.addView(field(viewModel.priceMax) { viewModel.priceMax = it }, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
        parent.addView(row)
    }

    /** One button for each on/off condition; a tap flips it. */
    private fun drawToggles(parent: LinearLayout, appearance: SearchViewAppearance.SearchParameterComponent.Toggle) {
        // With no toggles, neither a title nor a row is added.
        if (viewModel.toggles.isEmpty()) return
        title(parent, R.string.valvilia_search_toggle, appearance.fontColor, appearance.fontStyle, appearance.fontSize)
        val row = LinearLayout(requireContext())
        viewModel.toggles.forEach { toggle ->
            val button = TextView(requireContext())
            button.text = toggle.label
            button.setPadding(dp(16f).toInt(), dp(6f).toInt(), dp(16f).toInt(), dp(6f).toInt())
            // paint reads toggle.isOn each time it runs, so it serves both the first draw and
            // every flip.
            val paint = {
                button.background = if (toggle.isOn) {
                    box(appearance.activeBackgroundColor, appearance.activeBorderColor, appearance.borderWidth, appearance.cornerRadius)
                } else {
                    box(appearance.backgroundColor, appearance.borderColor, appearance.borderWidth, appearance.cornerRadius)
                }
                button.setTextColor(if (toggle.isOn) appearance.activeFontColor else appearance.fontColor)
                button.setTypeface(null, if (toggle.isOn) appearance.activeFontStyle else appearance.fontStyle)
                button.isSelected = toggle.isOn
            }
            paint()
            // The flip changes the toggle object held in viewModel.toggles itself, then repaints
            // the button from it.
            button.setOnClickListener(ClickActionListener(1, SearchSaleItem {
                toggle.isOn = !toggle.isOn
                paint()
            }))
            row.addView(button, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply { marginEnd = dp(8f).toInt() })
        }
        parent.addView(row)
    }

    private fun openDrillDown(type: SearchDrillDownParameterType) {
        // With no item data yet, the tap is ignored.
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
        // If the section has no drill-down appearance, nothing opens.
        val appearance = searchInfo?.searchView?.parameters
            ?.filterIsInstance<SearchViewAppearance.SearchParameterComponent.DrillDown>()
            ?.firstOrNull { it.type == info.section }
            ?.selectionAppearance ?: return
        val title = getString(titleOf(info.section))
        val fragment: Fragment = if (info.section == SearchDrillDownParameterType.CATEGORY) {
            // The category root is built here with an empty id and the category key; its children
            // are all the top-level categories.
            val root = SelectionParam(
                title,
                QueryParamInfo.ParamValue("", SearchDrillDownParameterType.CATEGORY.key),
                emptyList(),
                queryParams.categories,
            )
            // Only the first picked id is looked up; with no pick, or an id that is not found, the
            // picker gets null.
            YLValviLiaCategoryFragment.newInstance(title, findCategory(queryParams.categories, ids.firstOrNull()), root, appearance, categoryListener)
        } else {
            YLValviLiaSearchMultipleSelectionFragment.newInstance(SearchMultipleSelectionInfo(info.section, title, appearance, ids))
        }
        // Added to this screen's child manager, with the section key as the back-stack name, so
        // back removes only that page.
        childFragmentManager.beginTransaction()
            .add(R.id.drill_down_container, fragment)
            .addToBackStack(info.section.key)
            .commit()
    }

    /**
     * Depth first: each category is checked before its children, and the first match in list order
     * wins, so the whole subtree of the first top-level category is searched before the second.
     */
    private fun findCategory(categories: List<QueryParamInfo.SingleSelectionParam>, id: String?): QueryParamInfo.SingleSelectionParam? {
        // A null or empty id matches nothing.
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

    /** Told the category picked in the category picker. */
    internal val categoryListener = YLValviLiaCategoryFragment.SearchParamChangeListener { item ->
        viewModel.setSelectedParam(SearchDrillDownParameterType.CATEGORY, listOf(item.value.id).filter { it.isNotEmpty() })
    }

    fun closeWithParam(searchParam: SearchParam) {
        // The listener is told first and the screen closes afterwards; with no listener the screen
        // only closes.
        listener?.onSearch(searchParam)
        close()
    }

    fun close() {
        // The list adds this screen to its child manager with a back-stack entry, and that manager
        // is this screen's parent manager, so popping removes this screen.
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
