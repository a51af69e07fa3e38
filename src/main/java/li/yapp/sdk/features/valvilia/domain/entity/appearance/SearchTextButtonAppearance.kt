/*
 * A footer text button's look; Parcelable so it can travel inside a selection page's appearance.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchTextButtonAppearance(
    val backgroundColor: Int,
    val fontColor: Int,
    val fontSize: Float,
    val fontStyle: Int,
    val borderColor: Int,
    val borderWidth: Float,
    val cornerRadius: Float,
) : Parcelable
