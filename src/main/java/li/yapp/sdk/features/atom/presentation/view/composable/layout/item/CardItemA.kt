/*
 * Draws the type A card and holds the card frame and preview data that the other item files in
 * this package share. CardItem builds the frame: a padded, elevated, clickable Card whose column
 * stacks an optional cropped image over an inner column padded by the item's appearance. The
 * type-specific content function is then called inside that inner column. CardItemA, B and C only
 * pass their blueprint's image, appearance and content into CardItem.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import app.atom.preview.CardItemAPreview
import coil.compose.AsyncImage
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.ItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.presentation.entity.EventTracking
import li.yapp.sdk.features.atom.presentation.entity.CardItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/**
 * A card: the image (16:9) over the texts that [content] draws in the card's text container
 * (the item's padding around them); a tap calls [onClick].
 */
@Composable
fun CardItem(
    image: Uri,
    appearance: ItemAppearance,
    modifier: Modifier,
    onClick: () -> Unit,
    content: Function3<ColumnScope, Composer, Int, Unit>,
) {
    // Padding comes before clickable in the chain, so the 4 dp margin around the card lies outside
    // the tap area; the card itself gets a 2 dp elevation.
    Card(modifier.padding(4.dp.composeDp).clickable(onClick = onClick), elevation = 2.dp.composeDp) {
        Column {
            // An empty Uri drops the image row entirely, so the texts sit at the top of the card
            // rather than under a blank 16:9 box.
            if (image != Uri.EMPTY) {
                // Crop fills the full-width 16:9 box whatever the source's shape: a 360 dp wide
                // card gets a 202.5 dp tall image.
                AsyncImage(
                    model = image.toString(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().aspectRatio(16 / 9f),
                )
            }
            // The content receives this inner ColumnScope and the current composer, so its texts
            // stack vertically inside the item's padding.
            Column(Modifier.fillMaxWidth().padding(appearance.padding)) { content.invoke(this, currentComposer, 0) }
        }
    }
}

/** A type A card (one text, see [CardItemAContent]). */
@Suppress("UNCHECKED_CAST")
@Composable
fun CardItemA(blueprint: CardItemAViewBlueprint, modifier: Modifier, onClick: () -> Unit) =
    CardItem(blueprint.image, blueprint.appearance, modifier, onClick, CardItemAContent(blueprint) as Function3<ColumnScope, Composer, Int, Unit>)

/** Restarted through [CardItemAPreview]. */
@Preview
@Composable
@JvmName("Preview")
internal fun CardItemAPreviewContent() = CardItemA(previewCardA, Modifier) {}

/**
 * One text appearance serves both text slots of previewItemAppearance, so title and description
 * previews look alike.
 */
private val previewText = Text(Font(-16777216, Sp(14f), false), 2, Text.Align.START)

/** Item appearance of the item previews. */
internal val previewItemAppearance = ItemAppearance(
    Background(0, Uri.EMPTY), Border(0, RectDp.ZERO), Image(0.dp, Image.TrimType.Circumscribed),
    previewText, previewText, RectDp.ZERO, RectDp(8.dp, 8.dp, 8.dp, 8.dp),
)

/**
 * With an empty image Uri, CardItem leaves out the image, so card previews show only the texts;
 * the B and C previews copy these fields.
 */
internal val previewCardA = CardItemAViewBlueprint(
    "Title", "Description", Uri.EMPTY, previewItemAppearance, Action(Uri.EMPTY, "", ""), EventTracking("", ""),
)
