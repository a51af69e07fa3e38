/*
 * Draws one tab-bar item from a TabItemBluePrint: a clickable Box holding a ConstraintLayout with
 * an icon and an optional title under it. The two stateful wrappers each remember a
 * MutableInteractionSource and turn a click into onClickListener(bluePrint.index). The
 * scale-animation wrapper also turns press state into a scale, while the plain wrapper fixes the
 * scale at 1. StatelessTabItem hands the same interaction source to clickable, so the presses it
 * records are what drive the animation. The icon, its tint and the title color follow the
 * blueprint's selection flag, and the previews show the default, bold-title and hidden-title
 * layouts.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import li.yapp.sdk.core.presentation.view.model.TabIconBluePrint
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint
import li.yapp.sdk.model.gson.YLContent

@Composable
fun StateFulScaleAnimationTabItem(
    modifier: Modifier = Modifier,
    bluePrint: TabItemBluePrint,
    onClickListener: (Int) -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()
    // Keyed on the press flag, so the target only changes when a press starts or ends: pressed
    // gives 0.7, released gives 1.
    val targetScale = remember(isPressed.value) { if (isPressed.value) 0.7f else 1f }
    // tween(50) moves the scale to the new target over 50 ms, so a tap shrinks the item to 70% and
    // springs it back.
    val scale = animateFloatAsState(
        targetValue = targetScale,
        animationSpec = tween(50),
    )

    // The source passed here is the one clickable below writes press interactions into, which
    // closes the loop back to collectIsPressedAsState.
    StatelessTabItem(
        modifier = modifier,
        bluePrint = bluePrint,
        scale = scale.value,
        interactionSource = interactionSource,
        onClick = { onClickListener(bluePrint.index) },
    )
}

@Composable
fun StateFulTabItem(
    modifier: Modifier = Modifier,
    bluePrint: TabItemBluePrint,
    onClickListener: (Int) -> Unit,
) {
    // Remembered so clickable keeps the same source across recompositions, though here nothing
    // reads its press state.
    val interactionSource = remember { MutableInteractionSource() }
    StatelessTabItem(
        modifier = modifier,
        bluePrint = bluePrint,
        scale = 1f,
        interactionSource = interactionSource,
        onClick = { onClickListener(bluePrint.index) },
    )
}

@Composable
fun StatelessTabItem(
    modifier: Modifier = Modifier,
    bluePrint: TabItemBluePrint,
    scale: Float,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxHeight()
                .scale(scale)
                .fillMaxWidth(),
        ) {
            val (icon, title) = createRefs()

            Box(
                modifier = Modifier
                    .constrainAs(icon) {
                        top.linkTo(parent.top)
                        // With a title, the icon box runs from the top to 1dp above the title and
                        // bottom-aligns the icon so it sits on the text. Without one, the box
                        // spans the full height and centers the icon.
                        if (!bluePrint.isTextHidden) {
                            bottom.linkTo(title.top, margin = 1.dp)
                        } else {
                            bottom.linkTo(parent.bottom)
                        }
                        centerHorizontallyTo(parent)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                contentAlignment = if (!bluePrint.isTextHidden) Alignment.BottomCenter else Alignment.Center,
            ) {
                IconImage(bluePrint)
            }

            if (!bluePrint.isTextHidden) {
                val titleColor =
                    if (bluePrint.isSelected) bluePrint.selectedColor else bluePrint.unselectedColor
                Text(
                    text = bluePrint.title,
                    modifier = Modifier
                        .constrainAs(title) {
                            // The title is pinned 7dp above the bottom edge and spans the full
                            // width. Its 10sp font with a 10sp line height keeps each line tight.
                            bottom.linkTo(parent.bottom, margin = 7.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .fillMaxWidth(),
                    style = TextStyle(
                        color = titleColor,
                        fontSize = 10.sp,
                        fontWeight = if (bluePrint.isTextBold) FontWeight.Bold else null,
                        textAlign = TextAlign.Center,
                        lineHeight = 10.sp,
                    ),
                )
            }
        }
    }
}

@Composable
private fun IconImage(
    print: TabItemBluePrint,
) {
    val size = 24.dp

    // A non-empty url selects the two-painter path. Otherwise a single painter built from
    // icon.icon is used for both selection states.
    if (print.icon.url.isNotEmpty()) {
        // Both painters are created on every composition whatever the selection, so switching tabs
        // only swaps which painter is drawn.
        val selectedPainter = rememberAsyncImagePainter(print.icon.selectedIconUrl)
        val unselectedPainter = rememberAsyncImagePainter(print.icon.url)
        val selectedState = selectedPainter.state
        // The regular icon is shown when not selected or when the selected icon failed to load
        val painter =
            if (!print.isSelected || selectedState is AsyncImagePainter.State.Error) unselectedPainter else selectedPainter
        Image(
            painter = painter,
            contentDescription = print.title,
            modifier = Modifier.size(size),
            colorFilter = colorFilterFor(print),
        )
    } else {
        Image(
            painter = rememberAsyncImagePainter(print.icon.icon),
            contentDescription = print.title,
            modifier = Modifier.size(size),
            colorFilter = colorFilterFor(print),
        )
    }
}

private fun colorFilterFor(
    print: TabItemBluePrint,
): ColorFilter? {
    // Only the COLOR filter type tints. For example, a selected item gets a tint in selectedColor,
    // while other filter types return null and keep the image's own colors.
    return when (print.icon.filterType) {
        YLContent.Filter.COLOR -> ColorFilter.tint(
            if (print.isSelected) print.selectedColor else print.unselectedColor,
        )
        else -> null
    }
}

@Preview
@Composable
private fun TestStatelessTabItem() {
    StatelessTabItem(
        bluePrint = TabItemBluePrint(0, "hogehoge", TabIconBluePrint(0, ""), Color.Black, Color.White),
        scale = 1f,
        interactionSource = MutableInteractionSource(),
        onClick = {},
    )
}

@Preview
@Composable
private fun TestStatelessTabItemTextBold() {
    StatelessTabItem(
        bluePrint = TabItemBluePrint(
            0,
            "hogehoge",
            TabIconBluePrint(0, ""),
            Color.Black,
            Color.White,
            isTextBold = true,
        ),
        scale = 1f,
        interactionSource = MutableInteractionSource(),
        onClick = {},
    )
}

@Preview
@Composable
private fun TestStatelessTabItemTextNotShow() {
    // With isTextHidden set, no Text is emitted and the icon box fills the whole height with the
    // icon centered.
    StatelessTabItem(
        bluePrint = TabItemBluePrint(
            0,
            "hogehoge",
            TabIconBluePrint(0, ""),
            Color.Black,
            Color.White,
            isTextHidden = true,
        ),
        scale = 1f,
        interactionSource = MutableInteractionSource(),
        onClick = {},
    )
}
