package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Color
import android.graphics.Typeface

/** The two price boxes of the search screen and the tilde between them. */
data class PriceTextBoxAppearance(
    val backgroundColor: Int = Color.WHITE,
    val fontColor: Int = Color.BLACK,
    val fontStyle: Int = Typeface.NORMAL,
    val fontSize: Float = 14f,
    val borderColor: Int = Color.LTGRAY,
    val borderWidth: Float = 1f,
    val cornerRadius: Float = 0f,
    val tildeColor: Int = Color.BLACK,
)
