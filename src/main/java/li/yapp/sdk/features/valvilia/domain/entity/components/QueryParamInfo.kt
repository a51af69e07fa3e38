package li.yapp.sdk.features.valvilia.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The search conditions a shop tab offers: on/off toggles, sort orders and the category tree.
 */
data class QueryParamInfo(
    val toggles: List<Toggle>,
    val sorts: List<Sort>,
    val categories: List<SingleSelectionParam>,
) {
    /** A value that can be sent as a search condition. */
    @Parcelize
    data class BaseParam(
        val id: String,
        val key: String,
    ) : Parcelable

    /** An on/off condition; [isOn] changes as the user flips it. */
    data class Toggle(
        val label: String,
        val key: String,
        val value: String,
        var isOn: Boolean,
    )

    data class Sort(
        val label: String,
        val value: String,
        val defaultFlg: Boolean,
    )

    /**
     * One node of a selection tree (a category and its children), handed to screens in arguments. [idBreadCrumb] holds the ids
     * from the root down to this node.
     */
    interface SingleSelectionParam : Parcelable {
        val label: String
        val value: BaseParam
        val idBreadCrumb: List<String>
        val children: List<SingleSelectionParam>
    }
}
