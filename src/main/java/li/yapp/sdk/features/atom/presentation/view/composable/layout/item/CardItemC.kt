/*
 * Draws the type C card by handing its blueprint's image, appearance and three-text content to the
 * shared CardItem frame.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.features.atom.presentation.entity.CardItemCViewBlueprint

/** A type C card (three texts, see [CardItemCContent]). */
@Suppress("UNCHECKED_CAST")
@Composable
fun CardItemC(blueprint: CardItemCViewBlueprint, modifier: Modifier, onClick: () -> Unit) =
    CardItem(blueprint.image, blueprint.appearance, modifier, onClick, CardItemCContent(blueprint) as Function3<ColumnScope, Composer, Int, Unit>)

@Preview
@Composable
@JvmName("Preview")
internal fun CardItemCPreviewContent() = with(previewCardA) {
    // Every field of previewCardA is copied into a type C blueprint, so the preview shows the same
    // texts, no image and a no-op tap.
    CardItemC(CardItemCViewBlueprint(title, description, image, appearance, action, actionEventTracking), Modifier) {}
}
