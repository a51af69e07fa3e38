/*
 * Builds the content of the horizontal scroll block each time the composer runs it and cannot
 * skip. The result is a full-width LazyRow with an alpha from the scroll-fraction state, vertical
 * padding from the content, a position callback that reports window bounds, and items produced by
 * LazyRowItemsBuilder. Two objects are remembered across runs, each in its own replaceable group:
 * the HorizontalScrollBoundsUpdater and the LazyRowItemsBuilder. The same instances are reused
 * until one of their keys changes.
 */
package app.atom.layout;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.layout.HorizontalScrollKt;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function4;

public final class HorizontalScrollContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Read through HorizontalScrollKt._access$InnerHorizontalScroll$lambda$7 to get the alpha for
     * the row, on every run that is not skipped.
     */
    public final State<Float> $scrollFraction;
    public final HorizontalScrollViewBlueprint.Content $content;
    public final MutableState<androidx.compose.ui.geometry.Rect> $containerBounds;
    public final int $changedFlags;
    public final HorizontalScrollViewBlueprint $blueprint;
    public final Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit> $itemContent;
    public final LazyListState $scrollState;
    public final MutableState<Boolean> $scrollInProgress;

    public HorizontalScrollContentLambda(HorizontalScrollViewBlueprint.Content content, MutableState<androidx.compose.ui.geometry.Rect> containerBounds, LazyListState scrollState, HorizontalScrollViewBlueprint blueprint, Function4<? super ViewBlueprint, ? super androidx.compose.ui.Modifier, ? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> itemContent, MutableState<Boolean> scrollInProgress, State<Float> scrollFraction, int changedFlags) {
        super(2);
        this.$content = content;
        this.$containerBounds = containerBounds;
        this.$scrollState = scrollState;
        this.$blueprint = blueprint;
        this.$itemContent = (Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) itemContent;
        this.$scrollInProgress = scrollInProgress;
        this.$scrollFraction = scrollFraction;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        // nothing changed and the composer may skip this group
        if ((((Number) o2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        boolean traceMarker = ComposerKt.isTraceInProgress();
        // fillMaxWidth(1.0f) takes the whole available width. The alpha modifier then applies the
        // scroll-fraction value to what the row draws.
        androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.draw.AlphaKt.alpha(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), HorizontalScrollKt._access$InnerHorizontalScroll$lambda$7(this.$scrollFraction));
        HorizontalScrollViewBlueprint.Content content = this.$content;
        androidx.compose.ui.Modifier paddedModifier = li.yapp.sdk.features.atom.presentation.view.composable.util.ComposeSizes.paddingVertical(rowModifier, content.getPadding());
        // Each startReplaceableGroup here is closed by endReplaceableGroup before the next step.
        // This keeps the rememberedValue read and the updateRememberedValue write tied to this
        // group.
        composer.startReplaceableGroup(1157296644);
        MutableState<androidx.compose.ui.geometry.Rect> containerBounds = this.$containerBounds;
        boolean boundsChanged = composer.changed(containerBounds);
        Object boundsUpdater = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // A new updater is made only on the first run or when a different containerBounds state
        // object is passed. On the first run nothing is stored yet, so the read returns the empty
        // marker. Otherwise the stored updater is reused.
        if (boundsChanged || boundsUpdater == empty) {
            boundsUpdater = new HorizontalScrollBoundsUpdater(containerBounds);
            composer.updateRememberedValue(boundsUpdater);
        }
        composer.endReplaceableGroup();
        androidx.compose.ui.Modifier boundsModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(paddedModifier, (kotlin.jvm.functions.Function1) boundsUpdater);
        LazyListState scrollState = this.$scrollState;
        HorizontalScrollViewBlueprint.Content content2 = this.$content;
        HorizontalScrollViewBlueprint blueprint = this.$blueprint;
        Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit> itemContent = this.$itemContent;
        MutableState<Boolean> scrollInProgress = this.$scrollInProgress;
        // These four values are the keys for the items builder. $changedFlags is captured by the
        // builder but is not a key, so a change in the flags alone keeps the old builder.
        Object[] keys = new Object[]{content2, blueprint, itemContent, scrollInProgress};
        int changedFlags = this.$changedFlags;
        composer.startReplaceableGroup(-568225417);
        boolean keysChanged = false;
        for (int index = 0; index < 4; index++) {
            // |= keeps going after the first change, so composer.changed is called once for every
            // key on every run.
            keysChanged |= composer.changed(keys[index]);
        }
        Object itemsBuilder = composer.rememberedValue();
        if (keysChanged || itemsBuilder == empty) {
            itemsBuilder = new LazyRowItemsBuilder(content2, blueprint, itemContent, scrollInProgress, changedFlags);
            composer.updateRememberedValue(itemsBuilder);
        }
        composer.endReplaceableGroup();
        // The 252 mask marks arguments two through seven, the null and false values, as defaulted.
        // The 0 gives no changed bits for the rest.
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(boundsModifier, scrollState, null, false, null, null, null, false, (kotlin.jvm.functions.Function1) itemsBuilder, composer, 0, 252);
        boolean traceMarker2 = ComposerKt.isTraceInProgress();
        return kotlin.Unit.INSTANCE;
    }
}
