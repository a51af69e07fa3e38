package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Color
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The product detail screen; handed to it in its arguments. */
@Parcelize
data class DetailViewAppearance(
    val backgroundColor: Int = Color.WHITE,
    val productNameColor: Int = Color.BLACK,
    val priceColor: Int = Color.BLACK,
    val cartButtonColor: Int = Color.BLACK,
    val cartButtonTextColor: Int = Color.WHITE,
) : Parcelable
