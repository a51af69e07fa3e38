/*
 * Radio button colours: light grey when off, black when picked.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Color

data class RadioButtonAppearance(
    val buttonColor: Int = Color.LTGRAY,
    val activeButtonColor: Int = Color.BLACK,
)
