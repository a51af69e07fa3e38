package li.yapp.sdk.features.atom.presentation.entity

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.RectDp

/**
 * Items side by side, scrolled sideways; content changes as the block's items arrive.
 */
data class CarouselViewBlueprint(
    val content: Flow<Content>,
    val itemWidthFractionHint: Float,
) : ViewBlueprint {

    data class Content(
        val items: List<ViewBlueprint>,
        val padding: RectDp,
    )
}
