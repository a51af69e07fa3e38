/*
 * Renders one atom as nested boxes. The outer box applies the margin. The inner box casts a
 * rounded shadow, clips to the corner radius and optionally handles taps. Inside it, from bottom
 * to top, it stacks a border canvas, a solid background fill, an asynchronously loaded background
 * image and the content. The fill, the image and the content are all inset by the border widths
 * and clipped to one shared inner shape, so they stay inside the border stroke. The content fills
 * the height only when the caller's modifier contains the element matched by
 * ContentAlignmentPredicate.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import android.net.Uri

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

import coil.compose.AsyncImage
import coil.request.ImageRequest

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.view.composable.extension.drawDoubleRoundRect
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/**
 * ユニバーサルアトムを表すテンプレートです。
 *
 * @param modifier modifier
 * @param contentAlignment コンテンツの配置
 * @param background 背景
 * @param backgroundImageAlignment 背景画像の縦方向の配置
 * @param border ボーダー
 * @param margin マージン。コンテナーの外側の余白です。
 * @param padding パディング。ボーダーの内側とコンテンツの間の余白です。
 * @param cornerRadius 角丸の半径。コンテナーの角がどれくらい角丸にするかを設定します。
 * @param shadowElevation コンテナーの影の深さ
 * @param onClick このアトムがタップされた時の動作
 * @param content コンテンツ本体
 */
@Composable
fun AtomContainer(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    background: Background,
    backgroundImageAlignment: VerticalAlignment,
    border: Border,
    margin: RectDp,
    padding: RectDp,
    cornerRadius: Dp,
    shadowElevation: Dp,
    onClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    // The margin is applied outside the shadowed box, so the shadow and the click area cover only
    // the area inside the margin. The layer is set not to clip, so a shadow extending into the
    // margin stays visible.
    Box(
        modifier = modifier
            .padding(margin)
            .graphicsLayer(clip = false),
    ) {
        // With clip = true, this shadow also clips every child layer to the rounded outer shape,
        // so the border canvas corners never spill past cornerRadius.
        var clickableModifier = Modifier.shadow(
            elevation = shadowElevation.composeDp,
            shape = RoundedCornerShape(cornerRadius.composeDp),
            clip = true,
        )
        // The clickable modifier is added only when a handler is given, so atoms without onClick
        // get no ripple or touch handling.
        if (onClick != null) {
            clickableModifier = clickableModifier.clickable { onClick() }
        }
        Box(modifier = clickableModifier) {
            // No border is drawn unless the width reports isSet and the colour is non-zero, so a
            // zero colour disables the border even when widths are set.
            if (border.width.isSet && border.color != 0) {
                // Keying on border and cornerRadius discards and recreates the canvas whenever
                // either value changes.
                key(border, cornerRadius) {
                    Canvas(modifier = Modifier.matchParentSize()) {
                        // The outer rectangle is the whole canvas and the inner one is offset by
                        // the left and top widths and shrunk by both side sums. For example, on a
                        // 200×100 px canvas with 10 px on every side, the inner rectangle sits at
                        // (10, 10) and is 180×80.
                        drawDoubleRoundRect(
                            Color(border.color),
                            Offset.Zero,
                            size,
                            CornerRadius(
                                cornerRadius.composeDp.toPx(),
                                cornerRadius.composeDp.toPx(),
                            ),
                            Offset(
                                border.width.left.composeDp.toPx(),
                                border.width.top.composeDp.toPx(),
                            ),
                            Size(
                                size.width - (border.width.left + border.width.right).composeDp.toPx(),
                                size.height - (border.width.top + border.width.bottom).composeDp.toPx(),
                            ),
                        )
                    }
                }
            }

            // Inner corners shrink by the adjacent border widths so they follow the outer rounding.
            val topStart = maxOf(cornerRadius - (border.width.top + border.width.left) / 2, 0.dp).composeDp
            // Example with radius 20 and top and right widths of 10: 20 − (10 + 10) / 2 gives 10
            // dp. If widths of 30 and 20 are used, the result is −5, which is clamped to 0 so the
            // shape stays valid.
            val topEnd = maxOf(cornerRadius - (border.width.top + border.width.right) / 2, 0.dp).composeDp
            val bottomStart = maxOf(cornerRadius - (border.width.bottom + border.width.left) / 2, 0.dp).composeDp
            val bottomEnd = maxOf(cornerRadius - (border.width.bottom + border.width.right) / 2, 0.dp).composeDp
            // RoundedCornerShape takes its corners in the order topStart, topEnd, bottomEnd,
            // bottomStart, which is why the bottom corners appear swapped here relative to the
            // vals above.
            val innerShape = RoundedCornerShape(
                CornerSize(topStart),
                CornerSize(topEnd),
                CornerSize(bottomEnd),
                CornerSize(bottomStart),
            )

            // A colour value of 0 skips the fill entirely. Because the fill comes after the
            // canvas, it is drawn over the canvas, but only inside the border inset.
            if (background.color != 0) {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .padding(border.width)
                        .clip(innerShape)
                        .background(Color(background.color)),
                )
            }

            // An empty Uri means there is no image, so no request is made.
            if (background.imageUri != Uri.EMPTY) {
                val imageModifier = Modifier
                    .matchParentSize()
                    .padding(border.width)
                    .clip(innerShape)
                // The request is rebuilt on every recomposition from the current context.
                // Crossfade fades the image in over the colour fill once it loads.
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(background.imageUri)
                    .crossfade(true)
                    .build()
                AsyncImage(
                    model = request,
                    contentDescription = null,
                    modifier = imageModifier,
                    alignment = when (backgroundImageAlignment) {
                        // Only the vertical position is configurable, and the image is always
                        // centred horizontally.
                        VerticalAlignment.Top -> Alignment.TopCenter
                        VerticalAlignment.Center -> Alignment.Center
                        VerticalAlignment.Bottom -> Alignment.BottomCenter
                    },
                )
            }

            // The content fills the container only when the caller asked for fillMaxSize.
            val sizeModifier = if (modifier.any(ContentAlignmentPredicate)) {
                Modifier.fillMaxSize()
            } else {
                // Without fillMaxSize, the content box takes the full width but wraps its height,
                // so the content decides the container height.
                Modifier.fillMaxWidth()
            }
            // The content box uses the same border inset and inner shape as the background layers,
            // so it lines up with them, and the padding is then applied inside that clip.
            Box(
                modifier = sizeModifier
                    .padding(border.width)
                    .clip(innerShape)
                    .padding(padding),
                contentAlignment = contentAlignment,
                content = content,
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview uses a fill colour, a remote image, a 10 dp border on all sides and a radius of
    // 20, so each inner corner works out to 10 dp.
    AtomContainer(
        background = Background(
            -16776961,
            Uri.parse("https://cdn.example/assets/img/company/img-about.jpg"),
        ),
        backgroundImageAlignment = VerticalAlignment.Top,
        border = Border(-65536, RectDp(10.dp, 10.dp, 10.dp, 10.dp)),
        margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
        padding = RectDp(10.dp, 40.dp, 10.dp, 40.dp),
        cornerRadius = 20.dp,
        shadowElevation = 10.dp,
    ) {
        // The preview content has no fillMaxSize in its modifier, so it shows the wrap-height
        // path.
        BasicText(text = "AtomContainer")
    }
}

/** Called by the compiled preview restart lambda, which cannot reach the private [Preview]. */
@Composable
@JvmName("_access\$Preview")
internal fun atomContainerPreviewAccess() = li.yapp.sdk.features.atom.presentation.view.composable.Preview()
