/*
 * Draws the points line of a point card from its PointText blueprint: a full-width row, padded by
 * the appearance margin, that holds the unit label, a fixed gap and the point value. Both texts
 * take their colour, style and weight from the main text font, so they always match, and only the
 * unit's size comes from its own font. previewPointText is a fixed blueprint for the previews in
 * this package, with a 28 sp value beside a 14 sp unit.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeArrangementHorizontal
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontStyle
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontWeight
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/**
 * The point row: the unit label, an 8 dp gap, then the points, on one first baseline. The unit
 * takes its size from the unit font and its colour, style and weight from the points' font.
 */
@Composable
internal fun PointCardPointText(
    modifier: Modifier = Modifier,
    pointText: PointCardViewBlueprint.PointText,
) {
    // Read once and shared by both texts; the unitText font is used for nothing but the unit's
    // size.
    val font = pointText.appearance.text.font
    // The margin is applied after fillMaxWidth, so it insets the content within the full width.
    // The appearance alignment, mapped to an arrangement, places the pair along the row.
    Row(
        modifier = modifier.fillMaxWidth().padding(pointText.appearance.margin),
        horizontalArrangement = pointText.appearance.alignment.composeArrangementHorizontal,
    ) {
        // Both texts align by baseline, so a small unit sits on the same line as a large value
        // instead of at the top of the row.
        Text(
            text = pointText.pointUnitText,
            modifier = Modifier.alignByBaseline(),
            color = Color(font.color),
            fontSize = pointText.appearance.unitText.font.size.composeSp,
            fontStyle = FontStyle(font.fontStyle),
            fontWeight = font.fontWeight,
        )
        // A fixed 8 dp gap, whatever the font sizes.
        Spacer(Modifier.width(8.dp.composeDp))
        Text(
            text = pointText.pointText,
            modifier = Modifier.alignByBaseline(),
            color = Color(font.color),
            fontSize = font.size.composeSp,
            fontStyle = FontStyle(font.fontStyle),
            fontWeight = font.fontWeight,
            textAlign = TextAlign.End,
        )
    }
}

/** Points for the previews of this package. */
internal val previewPointText = PointCardViewBlueprint.PointText(
    pointText = "1,200",
    pointUnitText = "pt",
    appearance = PointCardViewBlueprint.PointText.Appearance(
        margin = li.yapp.sdk.core.domain.util.RectDp(16.dp, 8.dp, 16.dp, 16.dp),
        alignment = li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment.Right,
        text = li.yapp.sdk.features.atom.domain.entity.appearance.Text(
            li.yapp.sdk.features.atom.domain.entity.appearance.Font(-16777216, li.yapp.sdk.core.domain.util.Sp(28f), true),
            1,
            li.yapp.sdk.features.atom.domain.entity.appearance.Text.Align.END,
        ),
        unitText = li.yapp.sdk.features.atom.domain.entity.appearance.Text(
            li.yapp.sdk.features.atom.domain.entity.appearance.Font(-16777216, li.yapp.sdk.core.domain.util.Sp(14f), false),
            1,
            li.yapp.sdk.features.atom.domain.entity.appearance.Text.Align.END,
        ),
    ),
)
