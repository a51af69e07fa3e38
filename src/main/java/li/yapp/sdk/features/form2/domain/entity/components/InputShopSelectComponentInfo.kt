/*
 * Holds a shop choice, and always allows a single pick. A shop missing from locationMap can't be
 * placed by distance.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import com.google.android.gms.maps.model.LatLng

/** A choice of shop; [locationMap] holds where each shop (by item id) is, for the nearby group. */
data class InputShopSelectComponentInfo(
    override val key: String,
    override val required: Boolean,
    override val label: String,
    override val itemGroups: List<SelectComponentInfo.ItemGroup>,
    override val selectionIds: MutableList<String>,
    val locationMap: Map<String, LatLng>,
) : SelectComponentInfo {
    /**
     * This is false whatever the layout sends.
     */
    override val multipleSelection: Boolean get() = false
}
