/*
 * Draws the type B card by handing its blueprint's image, appearance and two-text content to the
 * shared CardItem frame.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.features.atom.presentation.entity.CardItemBViewBlueprint

/** A type B card (two texts, see [CardItemBContent]). */
@Suppress("UNCHECKED_CAST")
@Composable
fun CardItemB(blueprint: CardItemBViewBlueprint, modifier: Modifier, onClick: () -> Unit) =
    CardItem(blueprint.image, blueprint.appearance, modifier, onClick, CardItemBContent(blueprint) as Function3<ColumnScope, Composer, Int, Unit>)

@Preview
@Composable
@JvmName("Preview")
internal fun CardItemBPreviewContent() = with(previewCardA) {
    // Every field of previewCardA is copied into a type B blueprint, so the preview shows the same
    // texts, no image and a no-op tap.
    CardItemB(CardItemBViewBlueprint(title, description, image, appearance, action, actionEventTracking), Modifier) {}
}
