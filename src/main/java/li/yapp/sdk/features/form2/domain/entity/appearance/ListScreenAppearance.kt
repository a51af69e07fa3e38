package li.yapp.sdk.features.form2.domain.entity.appearance

import android.graphics.Color

/** The list (and confirmation) screen of a form. */
data class ListScreenAppearance(
    val backgroundColor: Int = Color.WHITE,
    val buttonColor: Int = Color.BLACK,
    val buttonTextColor: Int = Color.WHITE,
)
