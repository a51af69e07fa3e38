package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Color
import android.graphics.Typeface

/** Text colour, size (sp) and Typeface style, in normal and active (selected) state. */
data class TextAppearance(
    val fontColor: Int = Color.BLACK,
    val fontSize: Float = 14f,
    val fontStyle: Int = Typeface.NORMAL,
    val activeFontColor: Int = Color.BLACK,
    val activeFontSize: Float = 14f,
    val activeFontStyle: Int = Typeface.BOLD,
)
