/*
 * An item of the vertical E kind: title, description and image to show, the action it triggers,
 * and the analytics event tied to that action.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.ItemAppearance

data class VerticalEItem(
    val appearance: ItemAppearance,
    val title: String,
    val description: String,
    val image: Uri,
    val action: Action,
    val analytics: EventAnalytics,
) : Item
