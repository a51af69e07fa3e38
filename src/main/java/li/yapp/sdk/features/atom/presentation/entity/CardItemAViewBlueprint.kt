package li.yapp.sdk.features.atom.presentation.entity

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.ItemAppearance

data class CardItemAViewBlueprint(
    val title: String,
    val description: String,
    val image: Uri,
    val appearance: ItemAppearance,
    val action: Action,
    val actionEventTracking: EventTracking,
) : ViewBlueprint
