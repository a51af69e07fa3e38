/*
 * Captures the arguments of one Pager call from CarouselKt: modifier, pager state, page count,
 * horizontal padding, page spacing, enabled flag, item provider and item composable. When invoked
 * with a composer, it calls CarouselKt._access$Pager again with exactly those values. The int
 * second argument is read and discarded. The captured changed flags, ORed with 1 and passed
 * through updateChangedFlags, take its place.
 */
package app.atom.layout;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.layout.CarouselKt;

import androidx.compose.foundation.pager.PagerState;

public final class PagerLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int $changedFlags;
    public final boolean $enabled;
    public final float $horizontalPadding;
    public final kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit> $itemContent;
    /**
     * Maps a page index to the ViewBlueprint for that page.
     */
    public final kotlin.jvm.functions.Function1<Integer, ViewBlueprint> $itemProvider;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $pageCount;
    public final float $pageSpacing;

    public final PagerState $pagerState;

    public PagerLambda(androidx.compose.ui.Modifier modifier, PagerState pagerState, int pageCount, float horizontalPadding, float pageSpacing, boolean enabled, kotlin.jvm.functions.Function1<? super Integer, ? extends ViewBlueprint> itemProvider, kotlin.jvm.functions.Function4<? super ViewBlueprint, ? super androidx.compose.ui.Modifier, ? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> itemContent, int changedFlags) {
        super(2);
        this.$modifier = modifier;
        this.$pagerState = pagerState;
        this.$pageCount = pageCount;
        this.$horizontalPadding = horizontalPadding;
        this.$pageSpacing = pageSpacing;
        this.$enabled = enabled;
        // The wildcard-typed arguments are cast to the exact function types of the fields. Because
        // of erasure, no check happens at run time.
        this.$itemProvider = (kotlin.jvm.functions.Function1<Integer, ViewBlueprint>) itemProvider;
        this.$itemContent = (kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) itemContent;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Number) o2).intValue();
        CarouselKt._access$Pager(this.$modifier, this.$pagerState, this.$pageCount, this.$horizontalPadding, this.$pageSpacing, this.$enabled, this.$itemProvider, this.$itemContent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
