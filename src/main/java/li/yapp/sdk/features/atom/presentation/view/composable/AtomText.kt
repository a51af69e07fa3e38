/*
 * Renders a string with the font, alignment and line limit of an Atom text appearance, mapping
 * each domain value onto the matching Compose Text parameter, plus a preview.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontStyle
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontWeight

/**
 * A text in an Atom text appearance: font colour, size and weight, alignment, and a fixed number
 * of lines (ellipsized) when the line count is positive.
 */
@Composable
fun AtomText(
    modifier: Modifier = Modifier,
    appearance: Text,
    text: String,
) {
    // lineCount drives three parameters together: 2 gives maxLines 2 and minLines 2, so a one-line
    // string still reserves two lines and a longer one ends in an ellipsis; 0 or less gives
    // unlimited lines, minLines 1 and clipping.
    Text(
        text = text,
        modifier = modifier,
        color = Color(appearance.font.color),
        fontSize = appearance.font.size.composeSp,
        fontStyle = FontStyle(appearance.font.fontStyle),
        fontWeight = appearance.font.fontWeight,
        textAlign = when (appearance.align) {
            // Used as an expression, the when must cover every Align value, so adding one to Align
            // breaks the build until it is mapped here.
            Text.Align.START -> TextAlign.Start
            Text.Align.CENTER -> TextAlign.Center
            Text.Align.END -> TextAlign.End
        },
        overflow = if (appearance.lineCount > 0) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (appearance.lineCount > 0) appearance.lineCount else Int.MAX_VALUE,
        minLines = if (appearance.lineCount > 0) appearance.lineCount else 1,
    )
}

@Preview
@Composable
private fun Preview() {
    // lineCount is 2 here, so the preview shows the reserved two-line height.
    AtomText(
        appearance = Text(Font(-16777216, Sp(14f), false), 2, Text.Align.START),
        text = "AtomText",
    )
}

/** Called by the compiled preview restart lambda, which cannot reach the private [Preview]. */
@Composable
@JvmName("_access\$Preview")
internal fun atomTextPreviewAccess() = li.yapp.sdk.features.atom.presentation.view.composable.Preview()
