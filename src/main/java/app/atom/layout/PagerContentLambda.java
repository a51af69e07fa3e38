/*
 * Composable body of the carousel pager. Unless the composer can skip it, it opens a movable group
 * keyed on the pager state and remembers a PagerBoundsUpdater, attached as the position callback.
 * It then builds horizontal content padding, wraps PagerItemContentLambda as the page content, and
 * calls CarouselKt.horizontalPager with the page count, state, padding and spacing. The skip path
 * returns before the group opens, so only the full path reaches endMovableGroup.
 */
package app.atom.layout;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import androidx.compose.foundation.layout.PaddingValues;
import li.yapp.sdk.features.atom.presentation.view.composable.layout.CarouselKt;

import androidx.compose.foundation.pager.PagerState;

public final class PagerContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int $changedFlags;
    public final MutableState<androidx.compose.ui.geometry.Rect> $containerBounds;
    /**
     * Handed to PagerItemContentLambda as its showButton flag, which turns on the page scaling
     * there.
     */
    public final boolean $enabled;
    public final float $horizontalPadding;
    public final kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit> $itemContent;
    public final kotlin.jvm.functions.Function1<Integer, ViewBlueprint> $itemProvider;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $pageCount;
    public final float $pageSpacing;

    public final PagerState $pagerState;

    public PagerContentLambda(PagerState pagerState, androidx.compose.ui.Modifier modifier, MutableState<androidx.compose.ui.geometry.Rect> containerBounds, float horizontalPadding, int pageCount, float pageSpacing, int changedFlags, kotlin.jvm.functions.Function4<? super ViewBlueprint, ? super androidx.compose.ui.Modifier, ? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> itemContent, kotlin.jvm.functions.Function1<? super Integer, ? extends ViewBlueprint> itemProvider, boolean enabled) {
        super(2);
        this.$pagerState = pagerState;
        this.$modifier = modifier;
        this.$containerBounds = containerBounds;
        this.$horizontalPadding = horizontalPadding;
        this.$pageCount = pageCount;
        this.$pageSpacing = pageSpacing;
        this.$changedFlags = changedFlags;
        this.$itemContent = (kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) itemContent;
        this.$itemProvider = (kotlin.jvm.functions.Function1<Integer, ViewBlueprint>) itemProvider;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // nothing changed and the composer may skip this group
        if ((((Number) o1).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        boolean traceMarker = ComposerKt.isTraceInProgress();
        // The group is keyed by the fixed number together with the pager state object, so a
        // different PagerState gives a different group.
        composer.startMovableGroup(-696207815, this.$pagerState);
        composer.startReplaceableGroup(1157296644);
        boolean boundsChanged = composer.changed(this.$containerBounds);
        Object boundsUpdater = composer.rememberedValue();
        // The updater is created on the first run or when a different containerBounds state is
        // passed, and reused otherwise.
        if (boundsChanged || boundsUpdater == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            boundsUpdater = new PagerBoundsUpdater(this.$containerBounds);
            composer.updateRememberedValue(boundsUpdater);
        }
        composer.endReplaceableGroup();
        androidx.compose.ui.Modifier pagerModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(this.$modifier, (kotlin.jvm.functions.Function1) boundsUpdater);
        float padding = this.$horizontalPadding;
        // horizontalPadding goes in the first and third arguments, and zero in the second and
        // fourth.
        PaddingValues contentPadding = CarouselKt.paddingValues(padding, 0, padding, 0);
        int pageCount = this.$pageCount;
        PagerState pagerState = this.$pagerState;
        float pageSpacing = this.$pageSpacing;
        // composableLambda wraps the page content under a fixed key with tracking on. A new
        // PagerItemContentLambda is built on every run that is not skipped.
        androidx.compose.runtime.internal.ComposableLambda pageContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -705251789, true, new PagerItemContentLambda(this.$itemContent, this.$itemProvider, this.$changedFlags, this.$enabled, pagerState));
        int changedFlags = this.$changedFlags;
        // The flag arithmetic moves bits 7–9 of $changedFlags to bits 1–3, and bits 4–6 to bits
        // 7–9. For example, 64 becomes 512 and 128 becomes 2.
        CarouselKt.horizontalPager(pageCount, pagerModifier, pagerState, contentPadding, pageSpacing, pageContent, composer, ((changedFlags >> 6) & 14) | ((changedFlags << 3) & 896));
        composer.endMovableGroup();
        return kotlin.Unit.INSTANCE;
    }
}
