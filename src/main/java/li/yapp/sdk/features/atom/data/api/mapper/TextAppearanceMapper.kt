/*
 * Turns dotted keys in a flat appearance map, each prefixed with a parameter name, into a Text
 * holding font colour, size, weight, row count and alignment; each value has a fallback when its
 * key is absent.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

class TextAppearanceMapper : AppearanceMapper {
    
    fun mapToText(appearanceMap: Map<String, String>, paramName: String): Text {
        // Missing keys fall back to black, 14sp and not bold. A colour string that
        // Color.parseColor cannot read throws IllegalArgumentException, and a non-numeric size
        // throws NumberFormatException. Weight is bold only for the string "true",
        // case-insensitive.
        val font = Font(
            fontColor = appearanceMap["$paramName.font.color"]?.let { Color.parseColor(it) } ?: Color.BLACK,
            fontSize = Sp(appearanceMap["$paramName.font.size"]?.toFloat() ?: 14f),
            isBold = appearanceMap["$paramName.font.weight"]?.toBoolean() == true,
        )
        // Defaults to one row; for example, "title.rowLength" = "3" with paramName "title" gives
        // 3.
        val rowLength = appearanceMap["$paramName.rowLength"]?.toInt() ?: 1
        // "center" maps to CENTER and "right" to END; "left", any other value or a missing key
        // gives START.
        val alignment = when (appearanceMap["$paramName.textAlign"]) {
            "center" -> Text.Align.CENTER
            "right" -> Text.Align.END
            else -> Text.Align.START
        }
        return Text(
            font = font,
            rowLength = rowLength,
            alignment = alignment,
        )
    }
}
