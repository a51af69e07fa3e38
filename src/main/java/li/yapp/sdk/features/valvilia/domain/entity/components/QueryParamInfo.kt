/*
 * Models the search conditions a shop tab offers and how a picked value is sent: each selectable
 * value carries a ParamValue that pairs its id with its query key. Selection-tree nodes implement
 * SingleSelectionParam, which extends the Parcelable BaseParam so that whole trees can be passed
 * between screens; Toggle and Sort are plain classes that are never parcelled.
 */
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
    /** The id and query key under which a picked value is sent. */
    @Parcelize
    data class ParamValue(
        val id: String,
        val key: String,
    ) : Parcelable

    /** A value that can be picked as a search condition. */
    interface BaseParam : Parcelable {
        val label: String
        val value: ParamValue
    }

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
    interface SingleSelectionParam : BaseParam {
        /**
         * Children share this interface, so a tree can nest to any depth.
         */
        val idBreadCrumb: List<String>
        val children: List<SingleSelectionParam>
    }
}
