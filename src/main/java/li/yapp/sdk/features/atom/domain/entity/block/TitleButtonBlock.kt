/*
 * A block with a title and a button labelled buttonTitle; using the button runs action, and
 * analytics is the event recorded with it.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.TitleButtonBlockAppearance

data class TitleButtonBlock(
    val id: String,
    val appearance: TitleButtonBlockAppearance,
    val title: String,
    val buttonTitle: String,
    val action: Action,
    val analytics: EventAnalytics,
) : Block
