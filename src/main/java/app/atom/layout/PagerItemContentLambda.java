/*
 * Renders one pager page. Given the page index and composer, it fetches that page's ViewBlueprint
 * from the item provider and renders it through the item composable with a full-width modifier.
 * When $showButton is true, the modifier also gets a graphics layer from a remembered
 * PageGraphicsLayerBlock. That block is rebuilt only when the page or the pager state changes.
 */
package app.atom.layout;

import androidx.compose.runtime.ComposerKt;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;


import androidx.compose.foundation.pager.PagerState;

public final class PagerItemContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final int $changedFlags;
    public final kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit> $itemContent;
    public final kotlin.jvm.functions.Function1<Integer, ViewBlueprint> $itemProvider;
    public final boolean $showButton;

    public final PagerState $pagerState;

    public PagerItemContentLambda(kotlin.jvm.functions.Function4<? super ViewBlueprint, ? super androidx.compose.ui.Modifier, ? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> itemContent, kotlin.jvm.functions.Function1<? super Integer, ? extends ViewBlueprint> itemProvider, int changedFlags, boolean showButton, PagerState pagerState) {
        super(3);
        this.$itemContent = (kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) itemContent;
        this.$itemProvider = (kotlin.jvm.functions.Function1<Integer, ViewBlueprint>) itemProvider;
        this.$changedFlags = changedFlags;
        this.$showButton = showButton;
        this.$pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int page = ((Number) o).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = ((Number) o2).intValue();
        if ((changed & 14) == 0) {
            // When the caller gives no information about the page (bits 1–3 clear), the composer
            // is asked. The result is 4 if the page differs from last time and 2 if it is the
            // same.
            changed |= composer.changed(page) ? 4 : 2;
        }
        // nothing changed and the composer may skip this group
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        boolean traceMarker = ComposerKt.isTraceInProgress();
        ViewBlueprint blueprint = this.$itemProvider.invoke(Integer.valueOf(page));
        // This outer group wraps the optional scaling branch, so both paths open and close it
        // alike. The inner group exists only when $showButton is true.
        composer.startReplaceableGroup(-26910082);
        androidx.compose.ui.Modifier itemModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
        if (this.$showButton) {
            Integer pageKey = page;
            composer.startReplaceableGroup(511388516);
            PagerState pagerState = this.$pagerState;
            boolean pagerStateChanged = composer.changed(pagerState);
            // Uses | rather than || so that composer.changed is called for both keys on every run.
            boolean keysChanged = composer.changed(pageKey) | pagerStateChanged;
            Object layerBlock = composer.rememberedValue();
            if (keysChanged || layerBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                layerBlock = new PageGraphicsLayerBlock(pagerState, page);
                composer.updateRememberedValue(layerBlock);
            }
            composer.endReplaceableGroup();
            itemModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(itemModifier, (kotlin.jvm.functions.Function1) layerBlock);
        }
        composer.endReplaceableGroup();
        // The flags for the item composable are bits 22–24 of $changedFlags moved down to bits
        // 7–9; every other bit is dropped.
        this.$itemContent.invoke(blueprint, itemModifier, composer, Integer.valueOf((this.$changedFlags >> 15) & 896));
        return kotlin.Unit.INSTANCE;
    }
}
