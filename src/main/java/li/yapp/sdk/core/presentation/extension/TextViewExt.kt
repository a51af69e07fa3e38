/*
 * Computes the text height from the TextView paint's font metrics, rounded up.
 */
package li.yapp.sdk.core.presentation.extension

import android.widget.TextView
import kotlin.math.ceil

/**
 * TextView でレンダリングするフォントの高さを求めます。
 * TextView#getLineHeight とは以下の部分が異なります。
 *  * 小数点以下を切り上げる
 */
val TextView.fontHeight: Float
    get() {
        val descent = paint.fontMetrics.descent
        val ascent = paint.fontMetrics.ascent
        // ascent is negative, so descent - ascent is the full height; for example, ascent -27.8
        // and descent 7.3 give 35.1, which rounds up to 36.0.
        return ceil(descent - ascent)
    }
