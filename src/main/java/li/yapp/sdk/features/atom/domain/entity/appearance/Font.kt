package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Sp

data class Font(
    val fontColor: Int,
    val fontSize: Sp,
    val isBold: Boolean,
)
