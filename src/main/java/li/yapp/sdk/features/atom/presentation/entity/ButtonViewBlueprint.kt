/*
 * What a button view is built from: title and image, its styling, the action it runs and the event
 * then recorded.
 */
package li.yapp.sdk.features.atom.presentation.entity

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.ButtonAppearance

data class ButtonViewBlueprint(
    val title: String,
    val image: Uri,
    val appearance: ButtonAppearance,
    val action: Action,
    val eventTracking: EventTracking,
) : ViewBlueprint
