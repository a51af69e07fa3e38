package li.yapp.sdk.features.form2.domain.entity.appearance

import android.graphics.Color

/** The bottom sheet items are picked from. */
data class BottomSheetAppearance(
    val backgroundColor: Int = Color.WHITE,
    val fontColor: Int = Color.BLACK,
    val checkColor: Int = Color.BLACK,
)
