/*
 * A single text with its style and the margin around its view.
 */
package li.yapp.sdk.features.atom.presentation.entity

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

data class TextViewBlueprint(
    val text: String,
    val textAppearance: Text,
    val textViewMargin: RectDp,
) : ViewBlueprint
