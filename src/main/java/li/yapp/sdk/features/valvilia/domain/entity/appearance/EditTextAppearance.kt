package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Color

/** A text field: its text, hint colour and box. */
data class EditTextAppearance(
    val text: TextAppearance = TextAppearance(),
    val hintColor: Int = Color.GRAY,
    val backgroundColor: Int = Color.WHITE,
)
