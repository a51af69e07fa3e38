package li.yapp.sdk.features.atom.presentation.entity

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * Children in a row (horizontal) or a column, on a background.
 */
data class LinearLayoutBlueprint(
    val children: List<ViewBlueprint>,
    val isHorizontal: Boolean,
    val backgroundColor: Int,
    val backgroundImageUri: Uri,
    val borderColor: Int,
    val borderWidth: RectDp,
    val cornerRadius: Dp,
) : ViewBlueprint
