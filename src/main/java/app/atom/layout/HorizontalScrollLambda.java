/*
 * Captures the arguments of one InnerHorizontalScroll call: the block blueprint, its content and
 * the per-item composable. When run with a composer, it calls
 * HorizontalScrollKt._access$InnerHorizontalScroll with the same values. The changed flags given
 * at capture time are ORed with 1 and passed through updateChangedFlags. The int second argument
 * is read but not used.
 */
package app.atom.layout;

import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.layout.HorizontalScrollKt;

import kotlin.jvm.functions.Function4;

public final class HorizontalScrollLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final HorizontalScrollViewBlueprint $blueprint;
    public final HorizontalScrollViewBlueprint.Content $content;
    public final int $changedFlags;
    /**
     * Called with each item's ViewBlueprint, a Modifier, the composer and an int of flags. It is
     * cast here from the wildcard type the constructor accepts.
     */
    public final Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit> $itemContent;

    public HorizontalScrollLambda(HorizontalScrollViewBlueprint blueprint, HorizontalScrollViewBlueprint.Content content, Function4<? super ViewBlueprint, ? super androidx.compose.ui.Modifier, ? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> itemContent, int changedFlags) {
        super(2);
        this.$blueprint = blueprint;
        this.$content = content;
        this.$itemContent = (Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) itemContent;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Number) o2).intValue();
        HorizontalScrollKt._access$InnerHorizontalScroll(this.$blueprint, this.$content, this.$itemContent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
