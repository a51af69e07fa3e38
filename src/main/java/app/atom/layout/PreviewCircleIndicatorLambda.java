/*
 * Calls CarouselKt._access$PreviewCircleIndicator again with the composer and the captured changed
 * flags, ORed with 1 and passed through updateChangedFlags. The int second argument is read and
 * ignored.
 */
package app.atom.layout;

import li.yapp.sdk.features.atom.presentation.view.composable.layout.CarouselKt;

public final class PreviewCircleIndicatorLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int $changedFlags;

    public PreviewCircleIndicatorLambda(int changedFlags) {
        super(2);
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Number) o2).intValue();
        CarouselKt._access$PreviewCircleIndicator(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
