/*
 * One level of the category picker, drawn in code as a scrolling column of text rows. Its view
 * model is built from the arguments with this fragment as its callback. reloadData links that view
 * model to the picker's view model, and selectCategory and backCategory pass on to the picker's
 * view model as well. Any change to the title, the parent cell or the child cells redraws the
 * whole column. setChildCategory stores a category that reloadData later hands to the view model.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import li.yapp.sdk.R
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel

/** One level of the category picker; [position] 0 is the top level. */
@AndroidEntryPoint
class YLValviLiaCategoryChildFragment : Hilt_YLValviLiaCategoryChildFragment(),
    YLValviLiaCategoryChildViewModel.Callback {

    @Inject
    lateinit var viewModelFactory: YLValviLiaCategoryChildViewModel.Factory

    /** The picker's view model; a level the system recreates takes its picker's. */
    private var parentViewModel: YLValviLiaCategoryViewModel? = null
        get() = field ?: (parentFragment as? YLValviLiaCategoryFragment)?.viewModel

    /**
     * The category info is asserted non-null, so creating the view model fails for a level whose
     * arguments lack it.
     */
    private val viewModel: YLValviLiaCategoryChildViewModel by viewModels {
        val args = requireArguments()
        YLValviLiaCategoryChildViewModel.provideFactory(
            viewModelFactory,
            args.getString(ARGUMENT_TITLE).orEmpty(),
            args.getParcelable(ARGUMENT_CATEGORY_INFO)!!,
            args.getInt(ARGUMENT_POSITION),
            this,
        )
    }

    private var rootView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).also { rootView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val column = LinearLayout(requireContext())
        column.orientation = LinearLayout.VERTICAL
        (view as FrameLayout).addView(ScrollView(requireContext()).apply { addView(column) })
        // One lambda serves all three LiveData, since each redraw rebuilds every row from the
        // current values.
        val draw = { _: Any? -> drawCells(column) }
        viewModel.categoryTitle.observe(viewLifecycleOwner, draw)
        viewModel.parentCategory.observe(viewLifecycleOwner, draw)
        viewModel.childCategory.observe(viewLifecycleOwner, draw)
        // Level 0 loads every time; a deeper level loads only when its view model has no title
        // yet, so a view model that was kept holds on to its state.
        if (position == 0 || viewModel.categoryTitle.value == null) reloadData()
    }

    private val position: Int
        get() = requireArguments().getInt(ARGUMENT_POSITION)

    /** The level's title with a back arrow, its own category (picks it whole) and its children. */
    private fun drawCells(column: LinearLayout) {
        // Rows are rebuilt from scratch; until an appearance is set the column stays empty.
        column.removeAllViews()
        val appearance = viewModel.appearance ?: return
        rootView?.setBackgroundColor(appearance.background.backgroundColor)
        val height = resources.getDimensionPixelSize(R.dimen.valvilia_search_row_height)
        fun row(text: String, onClick: () -> Unit) = TextView(requireContext()).apply {
            this.text = text
            minHeight = height
            gravity = Gravity.CENTER_VERTICAL
            // Side padding is a third of the row height: a 48 px row gets 16 px on each side.
            setPadding(height / 3, 0, height / 3, 0)
            setOnClickListener { onClick() }
            // Each row adds itself to the column, so rows appear in call order: title, then
            // parent, then children.
            column.addView(this)
        }
        row("‹  ${viewModel.categoryTitle.value.orEmpty()}") { viewModel.onBackClick() }.apply {
            setTextColor(appearance.title.fontColor)
            setBackgroundColor(appearance.background.backgroundColor)
        }
        viewModel.parentCategory.value?.let { cell ->
            val view = row(cell.category.label) { viewModel.onClickParentCategory() }
            // Colour and background come from the cell's own LiveData, so a row can restyle
            // without a full redraw.
            cell.textColor.observe(viewLifecycleOwner) { view.setTextColor(it) }
            cell.background.observe(viewLifecycleOwner) { view.background = it }
        }
        viewModel.childCategory.value.orEmpty().forEach { cell ->
            val view = row(if (cell.category.children.isEmpty()) cell.category.label else "${cell.category.label}  ›") { cell.onClickChildCategory() }
            cell.textColor.observe(viewLifecycleOwner) { view.setTextColor(it) }
            cell.background.observe(viewLifecycleOwner) { view.background = it }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
    }

    fun showView() {
        rootView?.isVisible = true
    }

    fun hideView() {
        rootView?.isVisible = false
    }

    /** The category last picked, whose bread crumb tells which child this level shows. */
    fun setChildCategory(category: QueryParamInfo.SingleSelectionParam?) {
        lastCategory = category
    }

    /** Kept until the level is drawn, since a level is told it before it is attached. */
    private var lastCategory: QueryParamInfo.SingleSelectionParam? = null

    fun reloadData() {
        // The stored category is copied in before setup and updateCategoryState, which run after
        // it.
        viewModel.lastCategory = lastCategory
        viewModel.isClickingButton = false
        // Without a picker view model the level stays blank.
        val parent = parentViewModel ?: return
        viewModel.setup(requireArguments().getParcelable(ARGUMENT_APPEARANCE)!!, parent)
        viewModel.updateCategoryState()
    }

    override fun selectCategory(category: QueryParamInfo.SingleSelectionParam, goChild: Boolean) {
        // With no picker view model the pick is dropped; the same goes for backCategory.
        parentViewModel?.selectCategory(category, goChild)
    }

    override fun backCategory(position: Int) {
        parentViewModel?.backCategory(position)
    }

    /** Told when a category of a level is picked or a level is left. */
    interface CategorySelectListener {
        fun selectCategory(category: QueryParamInfo.SingleSelectionParam, goChild: Boolean)
        fun backCategory(position: Int)
    }

    companion object {
        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_CATEGORY_INFO = "ARGUMENT_CATEGORY_INFO"
        private const val ARGUMENT_POSITION = "ARGUMENT_POSITION"
        private const val ARGUMENT_APPEARANCE = "ARGUMENT_APPEARANCE"

        fun newInstance(
            title: String,
            categoryInfo: QueryParamInfo.SingleSelectionParam,
            position: Int,
            appearance: SearchSelectionAppearance,
            viewModel: YLValviLiaCategoryViewModel,
        ): YLValviLiaCategoryChildFragment = YLValviLiaCategoryChildFragment().apply {
            arguments = bundleOf(
                ARGUMENT_TITLE to title,
                ARGUMENT_CATEGORY_INFO to categoryInfo,
                ARGUMENT_POSITION to position,
                ARGUMENT_APPEARANCE to appearance,
            )
            // Kept only in the field and not in the arguments, so it is lost on recreation and the
            // getter falls back to the parent fragment.
            parentViewModel = viewModel
        }
    }
}
