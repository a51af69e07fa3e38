/*
 * Models one child-category row whose look follows a shared StateFlow holding the currently
 * selected category. In init, that flow is turned into a LiveData of booleans through
 * SelectedCategoryFlow, and each display LiveData is mapped from it. A row counts as selected when
 * the selected category's idBreadCrumb contains this row's category id, so rows above the selected
 * category in its breadcrumb show as selected too. A click hands the category to Callback and does
 * not change the flow itself.
 */
package li.yapp.sdk.features.valvilia.presentation.model

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.R
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import kotlinx.coroutines.flow.StateFlow

/**
 * As a data class, equality and hashCode compare every constructor value, including the context,
 * flow and callback.
 */
data class YLValviLiaCategoryChildCell(
    val applicationContext: Context,
    val selectCategoryFlow: StateFlow<QueryParamInfo.SingleSelectionParam?>,
    val category: QueryParamInfo.SingleSelectionParam,
    val appearance: SearchSelectionAppearance,
    val callback: Callback
) {
    val background: LiveData<Drawable>
    val textColor: LiveData<Int>
    val textSize: LiveData<Float>
    val textStyle: LiveData<Int>
    val iconVisibility: LiveData<Int>
    val iconSrc: LiveData<Int>
    val iconTintColor: Int
    init {
        // asLiveData collects the flow only while this LiveData has active observers, and each
        // cell runs its own collection.
        val isSelectedLiveData: LiveData<Boolean> = SelectedCategoryFlow(selectCategoryFlow, this).asLiveData()
        background = isSelectedLiveData.map{ isSelected ->
            val color: Int = this.appearance.list.getBackgroundColor(isSelected)
            return@map ColorDrawable(color)
        }
        textColor = isSelectedLiveData.map{ isSelected: Boolean ->
            return@map this.appearance.list.getTitleColor(isSelected)
        }
        textSize = isSelectedLiveData.map{ isSelected: Boolean ->
            return@map this.appearance.list.getTitleSize(applicationContext.resources, isSelected)
        }
        textStyle = isSelectedLiveData.map{ isSelected: Boolean ->
            return@map this.appearance.list.getTitleStyle(isSelected)
        }
        // The icon is hidden only for a leaf category that is not selected. A selected leaf or any
        // category with children shows its icon.
        iconVisibility = isSelectedLiveData.map{isSelected: Boolean ->
            return@map if (category.children.isNullOrEmpty() && !isSelected) View.INVISIBLE else View.VISIBLE
        }
        // The check icon appears only when the row is selected and has no children. Every other
        // row gets the arrow.
        iconSrc = isSelectedLiveData.map{isSelected: Boolean ->
            return@map if (!isSelected || !category.children.isNullOrEmpty()) R.drawable.ic_arrow_right else R.drawable.ic_check
        }
        // Fixed when the cell is built, not tied to selection. Categories with children use the
        // arrow color and leaves use the check color, matching which icon each can show.
        iconTintColor = if (!category.children.isNullOrEmpty()) appearance.list.accessoryArrowIconColor else appearance.list.accessoryCheckIconColor

    }

    fun onClickChildCategory() {
        callback.selectChildCategory(category = category)
    }

    /**
     * 渡されたQueryParamInfoから，選択中のカテゴリ判定のFlowを生成
     */
    private class SelectedCategoryFlow(
        private val selectCategoryFlow: Flow<QueryParamInfo.SingleSelectionParam?>,
        private val cell: YLValviLiaCategoryChildCell
    ) : Flow<Boolean> {
        /**
         * Each upstream value is mapped to one boolean without filtering, so a repeated selection
         * emits a repeated value.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            selectCategoryFlow.collect(
                SelectedCategoryFlowCollector(
                    collector,
                    cell
                )
            )
        }
        /**
         * カテゴリ選択状態のcollector
         */
        private class SelectedCategoryFlowCollector<T>(
            private val collector: FlowCollector<Boolean>,
            private val cell: YLValviLiaCategoryChildCell
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // A null selection, meaning nothing is selected, yields false for every row.
                val selectCategoryInfo: QueryParamInfo.SingleSelectionParam? = value as QueryParamInfo.SingleSelectionParam?
                val isSelected: Boolean =
                    selectCategoryInfo?.idBreadCrumb?.contains(cell.category.value.id) ?: false
                collector.emit(isSelected)
            }
        }
    }

    /**
     * コールバック
     */
    interface Callback {
        fun selectChildCategory(category: QueryParamInfo.SingleSelectionParam)
    }
}
