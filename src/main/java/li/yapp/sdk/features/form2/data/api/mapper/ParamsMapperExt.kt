/*
 * Parses colour strings for all the mappers. Color.parseColor throws IllegalArgumentException on
 * malformed input, and that exception is caught to return the fallback.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.graphics.Color

/** A "#RRGGBB" or "#AARRGGBB" colour, or [default] when absent or unparsable. */
internal fun String?.toColorOrDefault(default: Int): Int {
    if (this.isNullOrEmpty()) return default
    return try {
        Color.parseColor(this)
    } catch (e: IllegalArgumentException) {
        default
    }
}
