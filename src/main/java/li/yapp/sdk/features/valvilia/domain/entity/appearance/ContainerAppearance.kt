package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Color

/** A box: background and border, in normal and active state; widths and radius in dp. */
data class ContainerAppearance(
    val backgroundColor: Int = Color.WHITE,
    val borderColor: Int = Color.TRANSPARENT,
    val activeBackgroundColor: Int = Color.WHITE,
    val activeBorderColor: Int = Color.TRANSPARENT,
    val borderWidth: Float = 0f,
    val cornerRadius: Float = 0f,
)
