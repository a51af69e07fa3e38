/*
 * Card item A for the view layer; its one text line is the title in the title style, with no extra
 * margin.
 */
package li.yapp.sdk.features.atom.presentation.entity

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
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
) : ViewBlueprint {
    /**
     * Derived getters rather than stored fields, so equality and copies depend only on the
     * constructor values.
     */
    val text: String get() = title
    val textAppearance: Text get() = appearance.title
    val textViewMargin: RectDp get() = RectDp.ZERO
}
