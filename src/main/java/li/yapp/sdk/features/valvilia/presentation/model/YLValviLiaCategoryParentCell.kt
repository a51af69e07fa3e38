/*
 * Turns a shared selected-category flow into display state for one category row. A Boolean
 * selection flow compares the emitted parameter's id with this category's id and becomes LiveData.
 * Each styling property maps that Boolean through the appearance list settings, so a change in the
 * shared StateFlow restyles every cell observing it.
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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

data class YLValviLiaCategoryParentCell(
    val applicationContext: Context,
    val initialSelectedCategory: QueryParamInfo.SingleSelectionParam?,
    val selectCategoryFlow: StateFlow<QueryParamInfo.SingleSelectionParam?>,
    val category: QueryParamInfo.SingleSelectionParam,
    val appearance: SearchSelectionAppearance
) {

    // Starts unselected when another category was initially selected, then follows the flow.
    private val isSelected: Flow<Boolean> = when {
        // Both conditions must hold: the flow already holds a value, and the initial selection's
        // id differs from this category's id or is null.
        selectCategoryFlow.value != null && initialSelectedCategory?.value?.id != category.value.id -> {
            flow {
                // This false goes out before the StateFlow replays its current value, so the cell
                // first renders unselected even if the flow already holds this category.
                emit(false)
                emitAll(
                    selectCategoryFlow.map { param -> param?.value?.id == category.value.id }
                )
            }
        }
        else -> {
            // A null flow value compares unequal here, so the cell shows as unselected.
            selectCategoryFlow.map { param -> param?.value?.id == category.value.id }
        }
    }

    /**
     * asLiveData collects the flow only while this LiveData has active observers.
     */
    private val isSelectedLiveData: LiveData<Boolean> = isSelected.asLiveData()

    val background: LiveData<Drawable> = isSelectedLiveData.map { isSelected ->
        ColorDrawable(appearance.list.getBackgroundColor(isSelected))
    }
    val textColor: LiveData<Int> = isSelectedLiveData.map { isSelected ->
        appearance.list.getTitleColor(isSelected)
    }
    val textSize: LiveData<Float> = isSelectedLiveData.map { isSelected ->
        appearance.list.getTitleSize(applicationContext.resources, isSelected)
    }
    val textStyle: LiveData<Int> = isSelectedLiveData.map { isSelected ->
        appearance.list.getTitleStyle(isSelected)
    }
    /**
     * INVISIBLE rather than GONE keeps the icon's layout space while the row is unselected.
     */
    val iconVisibility: LiveData<Int> = isSelectedLiveData.map(IconVisibilityMapper)

    private object IconVisibilityMapper : (Boolean) -> Int {

        override fun invoke(isSelected: Boolean): Int = when {
            isSelected -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }
}
