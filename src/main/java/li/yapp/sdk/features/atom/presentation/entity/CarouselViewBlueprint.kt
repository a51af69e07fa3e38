/*
 * Items reach the carousel through a Flow, so the view redraws each time a new Content is emitted,
 * while the width hint and the indicator, page control and animation settings are fixed before any
 * content arrives.
 */
package li.yapp.sdk.features.atom.presentation.entity

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.CarouselBlockAppearance

/**
 * Items as pages swiped sideways, endlessly, with an indicator, page buttons and auto-scroll;
 * content changes as the block's items arrive.
 */
data class CarouselViewBlueprint(
    val content: Flow<Content>,
    val itemWidthFractionHint: Float,
    val indicator: CarouselBlockAppearance.Indicator,
    val pageControl: CarouselBlockAppearance.PageControl,
    val animationSettings: AnimationSettings,
    val scalesPages: Boolean,
) : ViewBlueprint {

    /** Auto-scroll every [interval] seconds, each move taking [transitionDuration] seconds. */
    data class AnimationSettings(val autoScroll: Boolean, val interval: Float, val transitionDuration: Float)

    /**
     * One emitted state of the carousel: the item blueprints, the padding around them and the
     * fraction of the width each item takes.
     */
    data class Content(
        val items: List<ViewBlueprint>,
        val padding: RectDp,
        val itemWidthFraction: Float,
    )
}
