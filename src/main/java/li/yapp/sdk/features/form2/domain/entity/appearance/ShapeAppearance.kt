package li.yapp.sdk.features.form2.domain.entity.appearance

import android.graphics.Color

/** A field's frame: fill, border (width in px) and corner radius (px). */
data class ShapeAppearance(
    val color: Int = Color.TRANSPARENT,
    val borderColor: Int = Color.LTGRAY,
    val borderWidth: Int = 2,
    val cornerRadius: Float = 8f,
)

/** How a field with errors looks: the messages' colour and the field's frame. */
data class ErrorAppearance(
    val color: Int = Color.parseColor("#D32F2F"),
    val background: ShapeAppearance = ShapeAppearance(borderColor = Color.parseColor("#D32F2F")),
)
