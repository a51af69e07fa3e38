/*
 * Maps a shop choice component. Its groups go through BottomSheetParamsMapper.mapItemGroups, and
 * alongside them a map from item id to coordinates is collected for the shops that have both a
 * latitude and a longitude.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputShopSelectComponentInfo

/** Maps a choice of shop; shops that carry coordinates can be offered as nearby. */
class BottomSheetShopParamsMapper(
    private val application: Application,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
) {
    fun mapToEntity(component: Form2LayoutJSON.Component): InputShopSelectComponentInfo {
        // Groups are flattened, so the map ignores which group a shop came from. If two items
        // share an id, toMap keeps the position of the last one.
        val locationMap = component.itemGroups.orEmpty()
            .flatMap { it.items.orEmpty() }
            .mapNotNull { item ->
                val id = item.id ?: return@mapNotNull null
                // A shop lacking either coordinate stays selectable but gets no map entry, so it
                // can't be placed by distance.
                val latitude = item.latitude ?: return@mapNotNull null
                val longitude = item.longitude ?: return@mapNotNull null
                id to LatLng(latitude, longitude)
            }
            .toMap()
        return InputShopSelectComponentInfo(
            key = component.key.orEmpty(),
            required = component.required ?: false,
            label = component.label.orEmpty(),
            itemGroups = bottomSheetParamsMapper.mapItemGroups(component.itemGroups),
            selectionIds = mutableListOf(),
            locationMap = locationMap,
        )
    }
}
