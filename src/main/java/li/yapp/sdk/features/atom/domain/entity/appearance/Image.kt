package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp

data class Image(
    val cornerRadius: Dp,
    val trimType: TrimType,
) {
    enum class TrimType { Inscribed, Circumscribed }
}
