/*
 * Holds the arguments of one Indicator call from CarouselKt (modifier, indicator appearance, page
 * count and selected page). When invoked with a composer, it calls CarouselKt._access$Indicator
 * again with exactly those values. The captured changed flags are ORed with 1 and passed through
 * updateChangedFlags.
 */
package app.atom.layout;

import li.yapp.sdk.features.atom.domain.entity.appearance.CarouselBlockAppearance;
import li.yapp.sdk.features.atom.presentation.view.composable.layout.CarouselKt;

public final class CarouselIndicatorLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int $changedFlags;
    public final int $pageCount;
    public final CarouselBlockAppearance.Indicator $indicator;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $selectedPage;

    public CarouselIndicatorLambda(androidx.compose.ui.Modifier modifier, CarouselBlockAppearance.Indicator indicator, int pageCount, int selectedPage, int changedFlags) {
        super(2);
        this.$modifier = modifier;
        this.$indicator = indicator;
        this.$pageCount = pageCount;
        this.$selectedPage = selectedPage;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Number) o2).intValue();
        CarouselKt._access$Indicator(this.$modifier, this.$indicator, this.$pageCount, this.$selectedPage, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
