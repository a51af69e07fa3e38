package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Color

/** Tint of an icon, in normal and active state. */
data class IconImageAppearance(
    val color: Int = Color.BLACK,
    val activeColor: Int = Color.BLACK,
)
