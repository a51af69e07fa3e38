package li.yapp.sdk.features.form2.domain.entity.appearance

import android.graphics.Color

/** The input pages of a form. */
data class InputScreenAppearance(
    val backgroundColor: Int = Color.WHITE,
    val buttonColor: Int = Color.BLACK,
    val buttonTextColor: Int = Color.WHITE,
)
