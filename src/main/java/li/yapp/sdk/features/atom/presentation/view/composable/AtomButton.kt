/*
 * Draws an Atom-styled button in Compose. AtomButton puts a Row inside an AtomContainer that takes
 * its background, border and corner radius from the appearance, with zero margin, 12/8 dp padding,
 * no shadow and the click handler. The Row holds an optional icon, sized by the private Icon
 * composable to the title's font height, and the title text, with a 4 dp gap only when both are
 * shown. Four previews cover the text-only, icon-only, left-icon and right-icon forms, and the
 * functions at the end reach the private composables under fixed JVM names.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import android.graphics.Color
import android.net.Uri
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.ButtonAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/** Side of the title on which a button's icon sits. */
enum class AtomButtonIconPosition { Left, Right }

/**
 * A button in its Atom appearance (background, border and its corners, title text) with an
 * optional icon, as tall as the title's font, on the left or right of the title. An empty title
 * gives an icon-only button; an empty icon URI a text-only one.
 */
@Composable
fun AtomButton(
    modifier: Modifier = Modifier,
    title: String,
    iconSrc: Uri,
    iconPosition: AtomButtonIconPosition = AtomButtonIconPosition.Left,
    appearance: ButtonAppearance,
    onClick: () -> Unit,
) {
    // Only Uri.EMPTY counts as no icon; any other URI, even one whose image fails to load, still
    // takes the icon's square.
    val hasIcon = iconSrc != Uri.EMPTY
    // Margin and shadow are fixed at zero, so any space around the button comes from the caller's
    // modifier. The corner radius is the border's own rather than a separate value.
    AtomContainer(
        modifier = modifier,
        contentAlignment = Alignment.Center,
        background = appearance.background,
        backgroundImageAlignment = VerticalAlignment.Center,
        border = appearance.border,
        margin = RectDp(0.dp, 0.dp, 0.dp, 0.dp),
        padding = RectDp(12.dp, 8.dp, 12.dp, 8.dp),
        cornerRadius = appearance.border.cornerRadius,
        shadowElevation = 0.dp,
        onClick = onClick,
    ) {
        // Vertical centring lines up the icon square, whose height is the font size, with the text
        // line.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The left and right branches mirror each other. At most one runs, and neither runs
            // without an icon; for example, title "Button" with a right icon gives text, a 4 dp
            // gap, then the icon.
            if (hasIcon && iconPosition == AtomButtonIconPosition.Left) {
                Icon(font = appearance.text.font, iconSrc = iconSrc)
                // The gap is skipped for an empty title, so an icon-only button has no extra 4 dp
                // on one side.
                if (title.isNotEmpty()) Spacer(Modifier.width(4.dp.composeDp))
            }
            // An empty title draws no text at all, which is what makes the icon-only form.
            if (title.isNotEmpty()) {
                AtomText(appearance = appearance.text, text = title)
            }
            if (hasIcon && iconPosition == AtomButtonIconPosition.Right) {
                // Gap before the icon here, after it in the left branch, so it always sits between
                // icon and text.
                if (title.isNotEmpty()) Spacer(Modifier.width(4.dp.composeDp))
                Icon(font = appearance.text.font, iconSrc = iconSrc)
            }
        }
    }
}

/**
 * The icon, a square as tall as the font size.
 */
@Composable
private fun Icon(
    modifier: Modifier = Modifier,
    font: Font,
    iconSrc: Uri,
) {
    // The conversion from sp to dp uses the current density including font scale, so the icon
    // grows with the user's text size; for example, 14 sp at scale 1.0 gives a 14 dp square and at
    // 1.3 about 18.2 dp.
    val side = with(LocalDensity.current) { font.size.composeSp.toDp() }
    // With a null contentDescription, accessibility services skip the icon, so an icon-only button
    // has no spoken label from this composable.
    AsyncImage(
        model = iconSrc,
        contentDescription = null,
        modifier = modifier.size(side),
    )
}

/**
 * Shared by all four previews: white background, dark grey 1 dp border with 8 dp corners, and a 14
 * sp black font, centred.
 */
private val previewAppearance = ButtonAppearance(
    background = Background(Color.WHITE, Uri.EMPTY),
    border = Border(Color.DKGRAY, RectDp(1.dp, 1.dp, 1.dp, 1.dp), 8.dp),
    text = Text(Font(Color.BLACK, Sp(14f), true), 1, Text.Align.CENTER),
)

/**
 * Icon source shared by the three previews that show an icon.
 */
private val previewIcon = Uri.parse("https://cdn.example/assets/img/icon.png")

@Preview
@Composable
private fun PreviewTextOnly() {
    AtomButton(title = "Button", iconSrc = Uri.EMPTY, appearance = previewAppearance, onClick = {})
}

@Preview
@Composable
private fun PreviewIconOnly() {
    AtomButton(title = "", iconSrc = previewIcon, appearance = previewAppearance, onClick = {})
}

@Preview
@Composable
private fun PreviewWithLeftIcon() {
    AtomButton(title = "Button", iconSrc = previewIcon, appearance = previewAppearance, onClick = {})
}

@Preview
@Composable
private fun PreviewWithRightIcon() {
    // The only preview that passes iconPosition; the others use the Left default.
    AtomButton(
        title = "Button",
        iconSrc = previewIcon,
        iconPosition = AtomButtonIconPosition.Right,
        appearance = previewAppearance,
        onClick = {},
    )
}

/* Called by the compiled restart lambdas (Java), which cannot reach the private composables. */

@Composable
@JvmName("_access\$Icon")
internal fun atomButtonIconAccess(modifier: Modifier = Modifier, font: Font, iconSrc: Uri) = Icon(modifier, font, iconSrc)

/**
 * Each of these forwards its arguments unchanged to the private composable of the same name, so
 * calls from outside this file reach it under the fixed JVM name.
 */
@Composable
@JvmName("_access\$PreviewTextOnly")
internal fun atomButtonPreviewTextOnlyAccess() = PreviewTextOnly()

@Composable
@JvmName("_access\$PreviewIconOnly")
internal fun atomButtonPreviewIconOnlyAccess() = PreviewIconOnly()

@Composable
@JvmName("_access\$PreviewWithLeftIcon")
internal fun atomButtonPreviewWithLeftIconAccess() = PreviewWithLeftIcon()

@Composable
@JvmName("_access\$PreviewWithRightIcon")
internal fun atomButtonPreviewWithRightIconAccess() = PreviewWithRightIcon()
