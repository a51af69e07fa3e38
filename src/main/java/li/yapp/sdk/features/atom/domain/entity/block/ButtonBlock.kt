/*
 * A tappable button block with a title, image, action and tap analytics.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.ButtonBlockAppearance

/**
 * Not an AsyncDataBlock, so all of its values are fixed when it is mapped.
 */
data class ButtonBlock(
    val id: String,
    val appearance: ButtonBlockAppearance,
    val title: String,
    val image: Uri,
    val action: Action,
    val analytics: EventAnalytics,
) : Block
