/*
 * Fills a LazyRow's scope with the items of a horizontal scroll block. When LazyRow runs it, it
 * reads the item list from the captured content and hands it to HorizontalScrollKt.lazyRowItems.
 * The index-based key provider, the blueprint and the per-item composable go along with it.
 * HorizontalScrollContentLambda creates this builder and keeps one instance remembered until its
 * content, blueprint, item composable or scroll-flag state changes.
 */
package app.atom.layout;

import androidx.compose.runtime.MutableState;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.layout.HorizontalScrollKt;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function4;

public final class LazyRowItemsBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HorizontalScrollViewBlueprint.Content $content;
    public final int $changedFlags;
    public final HorizontalScrollViewBlueprint $blueprint;
    public final Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit> $itemContent;
    public final MutableState<Boolean> $scrollInProgress;

    public LazyRowItemsBuilder(HorizontalScrollViewBlueprint.Content content, HorizontalScrollViewBlueprint blueprint, Function4<? super ViewBlueprint, ? super androidx.compose.ui.Modifier, ? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> itemContent, MutableState<Boolean> scrollInProgress, int changedFlags) {
        super(1);
        this.$content = content;
        this.$blueprint = blueprint;
        this.$itemContent = (Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) itemContent;
        this.$scrollInProgress = scrollInProgress;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o) {
        LazyListScope lazyListScope = (LazyListScope) o;
        // The receiver is the LazyRow scope. A null receiver throws here before any items are
        // added.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        // The list is read from the content object this builder holds. A new content object only
        // takes effect once the builder itself is replaced.
        final List<ViewBlueprint> items = this.$content.getItems();
        final ItemIndexKeyProvider itemIndexKeyProvider = ItemIndexKeyProvider.INSTANCE;
        final HorizontalScrollViewBlueprint.Content content = this.$content;
        final HorizontalScrollViewBlueprint blueprint = this.$blueprint;
        final Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit> itemContent = this.$itemContent;
        final MutableState<Boolean> scrollInProgress = this.$scrollInProgress;
        final int changedFlags = this.$changedFlags;
        // ItemIndexKeyProvider.INSTANCE is one shared object, so every row gets the same key
        // function: each item's key is its index.
        HorizontalScrollKt.lazyRowItems(lazyListScope, items, itemIndexKeyProvider, blueprint, itemContent);
        return kotlin.Unit.INSTANCE;
    }
}
