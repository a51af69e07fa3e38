/*
 * Draws a rounded-rectangle frame by cutting an inner rounded rectangle out of an outer one. The
 * outer shape uses a single corner radius on all four corners. Each inner corner radius is derived
 * from that radius so the band keeps a matching curve. The two paths are then subtracted and the
 * result is drawn with the given paint settings.
 */
package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

import kotlin.math.max

/**
 * By default both rectangles reach from their top-left offset to the right and bottom edges of the
 * canvas.
 */
fun DrawScope.drawDoubleRoundRect(
    color: Color,
    topLeft: Offset = Offset.Zero,
    size: Size = Size(this.size.width - topLeft.x, this.size.height - topLeft.y),
    cornerRadius: CornerRadius = CornerRadius.Zero,
    innerTopLeft: Offset = Offset.Zero,
    innerSize: Size = Size(this.size.width - innerTopLeft.x, this.size.height - innerTopLeft.y),
    brush: CornerRadius? = null,
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter? = null,
    blendMode: BlendMode = DrawScope.DefaultBlendMode
) {
    val outerPath = Path()
    outerPath.apply {
        val rect = Rect(topLeft, size)
        val x = cornerRadius.x
        val y = cornerRadius.y
        val corner = CornerRadius(x, y)
        addRoundRect(
            RoundRect(rect, corner, corner, corner, corner)
        )
    }

    // Each inner corner radius is reduced by the average gap to its two adjacent edges
    val rightSpace = topLeft.x + size.width - (innerTopLeft.x + innerSize.width)
    val bottomSpace = topLeft.y + size.height - (innerTopLeft.y + innerSize.height)
    // Example with the outer rect at (0,0), size 100×100 and radius 20, and the inner rect at
    // (4,6), size 90×90: rightSpace is 6 and bottomSpace is 4. That gives gaps of 5, 6, 5 and 4,
    // so the inner radii are 15, 14, 15 and 16 (top-left, top-right, bottom-right, bottom-left).
    val topLeftSpace = (innerTopLeft.x + innerTopLeft.y) / 2
    val topRightSpace = (innerTopLeft.y + rightSpace) / 2
    val bottomRightSpace = (rightSpace + bottomSpace) / 2
    val bottomLeftSpace = (innerTopLeft.x + bottomSpace) / 2

    // Radii are clamped at 0, so a gap wider than the outer radius produces a square inner corner.
    val innerPath = Path()
    innerPath.addRoundRect(
        RoundRect(
            rect = Rect(innerTopLeft, innerSize),
            topLeft = CornerRadius(
                x = max(cornerRadius.x - topLeftSpace, 0f),
                y = max(cornerRadius.y - topLeftSpace, 0f)
            ),
            topRight = CornerRadius(
                x = max(cornerRadius.x - topRightSpace, 0f),
                y = max(cornerRadius.y - topRightSpace, 0f)
            ),
            bottomRight = CornerRadius(
                x = max(cornerRadius.x - bottomRightSpace, 0f),
                y = max(cornerRadius.y - bottomRightSpace, 0f)
            ),
            bottomLeft = CornerRadius(
                x = max(cornerRadius.x - bottomLeftSpace, 0f),
                y = max(cornerRadius.y - bottomLeftSpace, 0f)
            )
        )
    )

    val p = Path()
    // Difference keeps only the area of outerPath that lies outside innerPath. If the operation
    // fails, require throws IllegalArgumentException with the message below.
    val operationSuccess = p.op(outerPath, innerPath, PathOperation.Difference)
    require(operationSuccess) {
        "Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values."
    }

    drawPath(p, color, alpha, style, colorFilter, blendMode)
}
