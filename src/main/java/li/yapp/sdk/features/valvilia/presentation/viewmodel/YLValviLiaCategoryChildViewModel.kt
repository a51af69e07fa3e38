/*
 * Backs one page of a drill-down category picker. The page at index position shows a heading, a
 * parent cell for the category at that depth and a list of child cells. setup must hand over the
 * appearance and the shared YLValviLiaCategoryViewModel before updateCategoryState runs, because
 * the cells read that view model's selection flow. Clicks on the parent cell or a child cell, and
 * back presses, are forwarded to callback, and a shared flag lets only the first of them through.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.app.Application
import android.os.Handler
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell

/**
 * position is the depth of this page, where 0 shows the root passed in as categoryInfo.
 */
class YLValviLiaCategoryChildViewModel @AssistedInject constructor (
    application: Application,
    @Assisted private val titleLabel: String,
    @Assisted private val categoryInfo: QueryParamInfo.SingleSelectionParam,
    @Assisted val position: Int,
    @Assisted val callback: Callback,
) : AndroidViewModel(application), YLValviLiaCategoryChildCell.Callback {

    @AssistedFactory
    interface Factory {
        fun create(
            titleLabel: String,
            categoryInfo: QueryParamInfo.SingleSelectionParam,
            position: Int,
            callback: Callback,
        ): YLValviLiaCategoryChildViewModel
    }

    val categoryTitle = MutableLiveData<String>()
    val parentCategory = MutableLiveData<YLValviLiaCategoryParentCell?>()
    val childCategory = MutableLiveData<List<YLValviLiaCategoryChildCell>?>()

    /**
     * Its idBreadCrumb picks the path down from the root; when it is null, every page past
     * position 0 comes out empty.
     */
    var lastCategory: QueryParamInfo.SingleSelectionParam? = null

    /**
     * Set by the first click or back press, and while it is true, later clicks on this page are
     * not forwarded.
     */
    var isClickingButton = false

    var appearance: SearchSelectionAppearance? = null
        private set

    private var parentViewModel: YLValviLiaCategoryViewModel? = null

    companion object {
        /**
         * The returned factory ignores modelClass and always hands back the assisted-injected
         * instance built from these arguments.
         */
        fun provideFactory(
            assistedFactory: Factory,
            titleLabel: String,
            categoryInfo: QueryParamInfo.SingleSelectionParam,
            position: Int,
            callback: Callback,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(
                    titleLabel, categoryInfo, position, callback
                ) as T
            }
        }
    }

    fun updateCategoryState() {
        // Both checks throw IllegalStateException until setup has been called.
        val parentViewModel = parentViewModel ?: throw IllegalStateException()
        val appearance = appearance ?: throw IllegalStateException()

        // The breadcrumb length bounds which depths can be shown, and pages at or past it get an
        // empty title and no cells.
        val tmpLevelPosition = lastCategory?.idBreadCrumb?.size ?: 0

        val (categoryLabel, categoryInfo) = if (position == 0) {
            titleLabel to this.categoryInfo
        } else if (position in 1 until tmpLevelPosition) {
            var nextCategoryInfo = this.categoryInfo
            // Walks down from the root one level per step, matching breadcrumb entry i among the
            // current node's children, so entry 0 is never read. If nothing matches, the node
            // stays the same for that step. Example: with breadcrumb [r, a, b] and position 2, the
            // loop picks child a of the root, then child b of a.
            for (i in 1..position) {
                val children = nextCategoryInfo.children
                lastCategory?.idBreadCrumb?.get(i)?.let { currentLevelId ->
                    // the last child whose id matches the breadcrumb entry wins
                    children.forEach { currentLevelChildInfo ->
                        if (currentLevelChildInfo.value.id == currentLevelId) {
                            nextCategoryInfo = currentLevelChildInfo
                        }
                    }
                }
            }
            nextCategoryInfo.label to nextCategoryInfo
        } else {
            "" to null
        }

        categoryTitle.value = categoryLabel

        // A null categoryInfo from an out-of-range depth clears the parent cell here and the child
        // list below.
        parentCategory.value = categoryInfo?.let { info ->
            YLValviLiaCategoryParentCell(
                applicationContext = getApplication<Application>().applicationContext,
                initialSelectedCategory = parentViewModel.initialSelectedCategory,
                selectCategoryFlow = parentViewModel.selectedCategory,
                // the parent cell shows the category itself without its children
                category = object : QueryParamInfo.SingleSelectionParam by info {
                    override val children: List<QueryParamInfo.SingleSelectionParam>
                        get() = emptyList()
                },
                appearance = appearance
            )
        }

        childCategory.value = categoryInfo?.children?.map { child ->
            YLValviLiaCategoryChildCell(
                applicationContext = getApplication<Application>().applicationContext,
                selectCategoryFlow = parentViewModel.selectedCategory,
                category = child,
                appearance = appearance,
                callback = this
            )
        }
    }

    fun onBackClick() {
        if (!isClickingButton) {
            isClickingButton = true
            // Asks for the previous page, which at position 0 passes -1.
            callback.backCategory(position - 1)
        }
    }

    fun onClickParentCategory() {
        parentCategory.value?.let { value ->
            if (!isClickingButton) {
                isClickingButton = true
                // The forward runs after 200 ms, with goChild false.
                Handler().postDelayed({
                    callback.selectCategory(value.category, false)
                }, 200)
            }
        }
    }

    override fun selectChildCategory(category: QueryParamInfo.SingleSelectionParam) {
        category.toString()
        if (!isClickingButton) {
            isClickingButton = true
            // Uses the same 200 ms delayed forward as the parent cell, but with goChild true.
            Handler().postDelayed({
                callback.selectCategory(category, true)
            }, 200)
        }
    }

    /**
     * Must run before updateCategoryState. The parent view model supplies the selection flow that
     * every cell on this page shares.
     */
    fun setup(appearance: SearchSelectionAppearance, parentViewModel: YLValviLiaCategoryViewModel) {
        this.appearance = appearance
        this.parentViewModel = parentViewModel
    }

    interface Callback {
        fun selectCategory(category: QueryParamInfo.SingleSelectionParam, goChild: Boolean)

        fun backCategory(position: Int)
    }
}
