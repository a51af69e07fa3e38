package li.yapp.sdk.features.form2.domain.entity.appearance

import android.graphics.Color

/** The screen shown once a form is sent. */
data class CompleteScreenAppearance(
    val backgroundColor: Int = Color.WHITE,
    val buttonColor: Int = Color.BLACK,
    val buttonTextColor: Int = Color.WHITE,
)
