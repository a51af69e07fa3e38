/*
 * Card item C for the view layer: up to three text lines, title, description and text3, the second
 * and third styled like the description.
 */
package li.yapp.sdk.features.atom.presentation.entity

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.core.domain.util.dp
import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.ItemAppearance

data class CardItemCViewBlueprint(
    val title: String,
    val description: String,
    val image: Uri,
    val appearance: ItemAppearance,
    val action: Action,
    val actionEventTracking: EventTracking,
    /** The third line: the item's third text, if it has one. */
    val text3: String = "",
) : ViewBlueprint {
    /**
     * Lines one and two are derived from title and description; text3 is a stored field defaulting
     * to empty, so copies and equality include it.
     */
    val text1: String get() = title
    val text1Appearance: Text get() = appearance.title
    val textView1Margin: RectDp get() = RectDp.ZERO
    val text2: String get() = description
    val text2Appearance: Text get() = appearance.description
    val textView2Margin: RectDp get() = RectDp(0.dp, 4.dp, 0.dp, 0.dp)
    /**
     * The third line reuses the description's style and the same 4 dp margin as the second line.
     */
    val text3Appearance: Text get() = appearance.description
    val textView3Margin: RectDp get() = RectDp(0.dp, 4.dp, 0.dp, 0.dp)
}
