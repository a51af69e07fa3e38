/*
 * Holds the category selection shared by the picker's pages and turns page events into calls on
 * callback. setup seeds both the remembered initial choice and the selectedCategory flow that
 * cells observe. selectCategory either opens a child level through goChild or commits a choice
 * through changeParam, and backCategory either steps back a page or closes the picker.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment

class YLValviLiaCategoryViewModel @AssistedInject constructor(
    @Assisted var callback: Callback,
) : ViewModel(), YLValviLiaCategoryChildFragment.CategorySelectListener {

    @AssistedFactory
    interface Factory {
        fun create(
            callback: Callback
        ): YLValviLiaCategoryViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            callback: Callback
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(
                    callback
                ) as T
            }
        }
    }

    /**
     * 前回選択されたカテゴリ
     */
    var initialSelectedCategory: QueryParamInfo.SingleSelectionParam? = null
        private set

    /**
     * Starts as null, is changed only by setup and selectCategory, and is exposed read-only as
     * selectedCategory.
     */
    private val _selectedCategory = MutableStateFlow<QueryParamInfo.SingleSelectionParam?>(null)
    val selectedCategory: StateFlow<QueryParamInfo.SingleSelectionParam?> = _selectedCategory

    override fun selectCategory(category: QueryParamInfo.SingleSelectionParam, goChild: Boolean) {
        category.toString()
        // When opening a category that has children, a selection whose breadcrumb already lists
        // this id is left as it is. Otherwise, including when nothing is selected, this category
        // becomes selected. Navigation then goes through goChild, and changeParam is not called.
        if (goChild) {
            if (category.children.isNotEmpty()) {
                if (selectedCategory.value?.idBreadCrumb?.contains(category.value.id) != true) {
                    _selectedCategory.value = category
                }
                callback.goChild(category)
                return
            }
        }
        // Reached for goChild false or for a category without children, and the choice is both
        // stored and reported.
        _selectedCategory.value = category
        callback.changeParam(category)
    }

    override fun backCategory(position: Int) {
        // Negative positions such as -1 close the picker, and any other position is passed on
        // unchanged.
        if (position < 0) {
            callback.closeCategory()
        } else {
            callback.backCategory(position)
        }
    }

    /**
     * This is the only place initialSelectedCategory changes, and it also resets the live
     * selection to the same value, null included.
     */
    fun setup(selectCategory: QueryParamInfo.SingleSelectionParam?) {
        initialSelectedCategory = selectCategory
        _selectedCategory.value = selectCategory
    }

    interface Callback {
        fun goChild(parent: QueryParamInfo.SingleSelectionParam)

        fun backCategory(position: Int)

        fun changeParam(category: QueryParamInfo.SingleSelectionParam)

        fun closeCategory()
    }
}
