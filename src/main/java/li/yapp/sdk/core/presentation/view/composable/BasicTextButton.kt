/*
 * Draws outlined buttons at three fixed heights (56, 48 and 44 dp) that all go through one private
 * builder. Each public function turns its nullable colours into transparent or unspecified
 * defaults and adds its height to the caller's modifier. It then passes a single Text as the row
 * content. BasicTextButton wraps the Material OutlinedButton with a 4 dp rounded shape and a
 * border from the given width and colour, and it places an optional icon before the content. The
 * previews at the end show each size with sample values.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R

/**
 * The tallest variant, at 56 dp. The height is added after the caller's modifier, so a size the
 * caller has already set constrains it. With no background and no border given, both become
 * transparent, and the result looks like a text button.
 */
@Composable
@JvmName("LargeTextButton_QG9pRTs")
fun LargeTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color? = null,
    enabled: Boolean = true,
    icon: Painter? = null,
    iconColor: Color? = null,
    backgroundColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Dp = 0.dp,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Bold,
    onClick: () -> Unit,
) {
    BasicTextButton(
        modifier = modifier.height(56.dp),
        icon = icon,
        iconColor = iconColor,
        enabled = enabled,
        backgroundColor = backgroundColor ?: Color.Transparent,
        borderColor = borderColor ?: Color.Transparent,
        borderWidth = borderWidth,
        onClick = onClick
    ) {
        // A null textColor becomes Unspecified, so the Text takes the content colour that the
        // button supplies. That colour is contentColorFor(background) when enabled and the 40%
        // alpha background when disabled. An explicit textColor ignores both colours.
        Text(text, color = textColor ?: Color.Unspecified, fontSize = fontSize, fontWeight = fontWeight)
    }
}

/**
 * The same as LargeTextButton, but its height is 48 dp.
 */
@Composable
fun MediumTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color? = null,
    enabled: Boolean = true,
    icon: Painter? = null,
    iconColor: Color? = null,
    backgroundColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Dp = 0.dp,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Bold,
    onClick: () -> Unit,
) {
    BasicTextButton(
        modifier = modifier.height(48.dp),
        icon = icon,
        iconColor = iconColor,
        enabled = enabled,
        backgroundColor = backgroundColor ?: Color.Transparent,
        borderColor = borderColor ?: Color.Transparent,
        borderWidth = borderWidth,
        onClick = onClick
    ) {
        Text(text, color = textColor ?: Color.Unspecified, fontSize = fontSize, fontWeight = fontWeight)
    }
}

/**
 * The same as LargeTextButton, but its height is 44 dp.
 */
@Composable
@JvmName("SmallTextButton_QG9pRTs")
fun SmallTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color? = null,
    enabled: Boolean = true,
    icon: Painter? = null,
    iconColor: Color? = null,
    backgroundColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Dp = 0.dp,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Bold,
    onClick: () -> Unit,
) {
    BasicTextButton(
        modifier = modifier.height(44.dp),
        icon = icon,
        iconColor = iconColor,
        enabled = enabled,
        backgroundColor = backgroundColor ?: Color.Transparent,
        borderColor = borderColor ?: Color.Transparent,
        borderWidth = borderWidth,
        onClick = onClick
    ) {
        Text(text, color = textColor ?: Color.Unspecified, fontSize = fontSize, fontWeight = fontWeight)
    }
}

/**
 * Shared builder for the sized buttons. The callers have already replaced null background and
 * border colours with Transparent. The content lambda runs inside a Row, after the optional icon.
 */
@Composable
private fun BasicTextButton(
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    iconColor: Color? = null,
    enabled: Boolean = true,
    backgroundColor: Color = Color.Transparent,
    borderColor: Color = Color.Transparent,
    borderWidth: Dp = 0.dp,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // contentColorFor gives the theme's matching on-colour for a theme colour. For any other
    // colour, such as Transparent or LightGray, it falls back to the current content colour.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(borderWidth, borderColor),
        // Disabled buttons keep the background and show the content at 40% of it
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColorFor(backgroundColor),
            disabledContentColor = backgroundColor.copy(alpha = 0.4f)
        )
    ) {
        // This 24 dp on each side comes on top of the OutlinedButton's own content padding.
        Row(
            modifier = Modifier.padding(start = 24.dp, end = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without an icon, the content starts right at the padding and no gap is reserved.
            if (icon != null) {
                Box(modifier = Modifier.padding(end = 8.dp).semantics { }) {
                    // The null contentDescription leaves the icon without a spoken label. An
                    // Unspecified tint draws the painter in its own colours instead of recolouring
                    // it.
                    Icon(
                        icon,
                        contentDescription = null,
                        tint = iconColor ?: Color.Unspecified,
                    )
                }
            }
            // Runs in RowScope, so the Text is centred vertically next to the icon.
            content()
        }
    }
}

@Preview
@Composable
private fun TestLargeTextButtonWithIcon() {
    // An enabled button with an icon and no border, because the borderWidth default is 0 dp and
    // the colour falls back to Transparent.
    LargeTextButton(
        modifier = Modifier,
        text = "hoge",
        textColor = Color.DarkGray,
        icon = painterResource(R.drawable.ic_arrow_right),
        backgroundColor = Color.LightGray,
        onClick = {}
    )
}

@Preview
@Composable
private fun TestMediumTextButtonWithIcon() {
    // A disabled state with a 1 dp blue border. The text stays DarkGray because it is set
    // explicitly. Other content would follow the 40% LightGray disabled colour.
    MediumTextButton(
        modifier = Modifier,
        text = "hogehoge",
        textColor = Color.DarkGray,
        enabled = false,
        icon = painterResource(R.drawable.ic_walk),
        iconColor = Color.Green,
        backgroundColor = Color.LightGray,
        borderColor = Color.Blue,
        borderWidth = 1.dp,
        onClick = {}
    )
}

@Preview
@Composable
private fun TextSmallTextButton() {
    // A fixed 200 dp width together with the 44 dp height and a thick 5 dp white border. It shows
    // how the border sits inside the rounded shape.
    SmallTextButton(
        modifier = Modifier.width(200.dp).alpha(1f),
        text = "hoge",
        textColor = Color.LightGray,
        backgroundColor = Color.Red,
        borderColor = Color.White,
        borderWidth = 5.dp,
        onClick = {}
    )
}
