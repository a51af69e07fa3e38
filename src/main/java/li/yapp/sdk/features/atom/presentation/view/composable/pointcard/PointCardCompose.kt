/*
 * Lets Java callers of the point card use Compose calls whose arguments are value classes, by
 * taking plain floats, longs and ints instead. Each helper rebuilds the Compose value from its raw
 * form and forwards the call: Dp floats go through .dp, colours are rebuilt from a packed long,
 * and int codes map to enum values. setNode and skippableUpdater repeat the node-update steps of a
 * layout emission on a given Composer, so they must run while that node is being emitted.
 */
@file:JvmName("PointCardCompose")

package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio

/*
 * Dp, Color and the Compose calls taking them have mangled JVM names, so the compiled lambdas of
 * the point card (Java) reach them through these. Java sees a Dp as its float value and a Color
 * as its packed long.
 */

/** The Compose dp value of a [Dp] given as its float value. */
fun composeDp(dp: Float): Float = Dp(dp).composeDp.value

/** [modifier] with a shadow of [elevation] dp in [shape], clipped to the shape when [clip]. */
fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean): Modifier =
    modifier.shadow(elevation = elevation.dp, shape = shape, clip = clip)

/** A shape with all corners rounded by [radius] dp. */
fun roundedCornerShape(radius: Float): Shape = RoundedCornerShape(radius.dp)

/**
 * The no-image placeholder of the no-login image: the full width at [aspectRatio], filled with
 * [backgroundColor] (a packed Color).
 */
@Composable
fun atomNoImage(modifier: Modifier = Modifier, backgroundColor: Long, aspectRatio: Ratio) {
    // widthRatio is used as Compose's width-over-height ratio: a value of 2 makes the box half as
    // tall as the full width. The colour long is read as the Color's packed bits.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio.widthRatio)
            .background(Color(backgroundColor.toULong())),
    )
}

/** A width of [dp] dp. */
fun width(dp: Float): Modifier = Modifier.width(dp.dp)

/** Sets [value] on the layout node (a ComposeUiNode) being emitted when it is new or changed (Updater.set). */
fun <T, V> setNode(composer: Composer, value: V, block: Function2<T, V, Unit>) {
    // The value is kept in this node's composer slot. On first emission it is always applied;
    // after that it is applied only when it differs from the stored value, so unchanged values
    // never touch the node.
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        // apply queues the block against the node being emitted, with the node as receiver and the
        // value as argument.
        composer.apply<V, T>(value) { block(this, it) }
    }
}

/**
 * Sets [value] on the node, enables reusing again, and gives the (boxed) SkippableUpdater of
 * [updaterComposer] that a modifier materializer takes.
 */
fun <T, V> skippableUpdater(composer: Composer, value: V, block: Function2<T, V, Unit>, updaterComposer: Composer): Any {
    setNode(composer, value, block)
    // Reusing is enabled only after the value has been set.
    composer.enableReusing()
    // SkippableUpdater is a value class, so its boxed form is built by reflection through
    // box-impl; a missing method throws instead of returning a value.
    return SkippableUpdater::class.java.getMethod("box-impl", Composer::class.java).invoke(null, updaterComposer)!!
}

/** [style] with the text direction of [textDirection] (1 Ltr, 2 Rtl, 3 Content, 4 ContentOrLtr, 5 ContentOrRtl). */
@Suppress("UNUSED_PARAMETER")
fun copyTextStyle(style: TextStyle, textAlign: Int?, textDirection: Int?, mask: Int): TextStyle = style.copy(
    textDirection = when (textDirection) {
        // Codes outside 1..5, and null, keep the style's current direction; textAlign and mask
        // have no effect on the result.
        1 -> TextDirection.Ltr
        2 -> TextDirection.Rtl
        3 -> TextDirection.Content
        4 -> TextDirection.ContentOrLtr
        5 -> TextDirection.ContentOrRtl
        else -> style.textDirection
    },
)

/**
 * Material Text with a packed Color and TextUnit (as Java sees them), a FontStyle value and a
 * TextAlign value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
 */
@Composable
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long,
    fontSize: Long,
    fontStyle: Int?,
    fontWeight: FontWeight?,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Int? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle,
) {
    // The low 32 bits of fontSize are read as a float in sp, so 0x41600000 gives 14 sp. A
    // textAlign code n picks the n-th TextAlign value, so codes such as 0 or 7 give no alignment.
    // A null onTextLayout becomes a no-op, because Text takes a non-null callback.
    Text(
        text = text,
        modifier = modifier,
        color = Color(color.toULong()),
        fontSize = Float.fromBits(fontSize.toInt()).sp,
        fontStyle = fontStyle?.let { FontStyle(it) },
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textDecoration = textDecoration,
        textAlign = textAlign?.let { TextAlign.values().getOrNull(it - 1) },
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout ?: {},
        style = style,
    )
}
