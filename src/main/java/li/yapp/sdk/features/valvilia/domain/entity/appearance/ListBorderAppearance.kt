package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Color

/** The divider between list rows; width in dp. */
data class ListBorderAppearance(
    val color: Int = Color.LTGRAY,
    val width: Float = 1f,
)
