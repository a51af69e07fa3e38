/*
 * A card item of the C kind: like the other card items it carries title, description, image,
 * action and analytics, plus an optional third text line.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.ItemAppearance

data class CardCItem(
    val appearance: ItemAppearance,
    val title: String,
    val description: String,
    val image: Uri,
    val action: Action,
    val analytics: EventAnalytics,
    /** The third line ("text3" of the item's data; empty when it has none). */
    val text3: String = "",
) : Item
