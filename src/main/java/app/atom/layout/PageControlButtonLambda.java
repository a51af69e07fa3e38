/*
 * Keeps every argument of one PageControlButton call from CarouselKt: pager state, modifier,
 * enabled flag, horizontal alignment, icon URI and size, shape, count and click callback. When
 * invoked with a composer, it calls CarouselKt._access$PageControlButton_eHTjO5g again with
 * exactly those values. The int second argument is read and dropped. The captured changed flags,
 * ORed with 1 and passed through updateChangedFlags, go in its place.
 */
package app.atom.layout;

import android.net.Uri;

import li.yapp.sdk.features.atom.presentation.view.composable.layout.CarouselKt;

import androidx.compose.ui.graphics.Shape;

public final class PageControlButtonLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Alignment.Horizontal $alignment;
    public final int $changedFlags;
    /**
     * Passed on as given; nothing here compares it with the pager's page count.
     */
    public final int $count;
    public final boolean $enabled;
    public final Uri $iconUri;
    public final float $iconSize;
    public final Shape $shape;
    public final androidx.compose.ui.Modifier $modifier;
    /**
     * The click callback is only passed along; this class never calls it.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> $onClick;
    public final androidx.compose.foundation.pager.PagerState $pagerState;

    public PageControlButtonLambda(androidx.compose.foundation.pager.PagerState pagerState, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.Alignment.Horizontal alignment, Uri iconUri, float iconSize, Shape shape, int count, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, int changedFlags) {
        super(2);
        this.$pagerState = pagerState;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$alignment = alignment;
        this.$iconUri = iconUri;
        this.$iconSize = iconSize;
        this.$shape = shape;
        this.$count = count;
        this.$onClick = onClick;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Number) o2).intValue();
        CarouselKt._access$PageControlButton_eHTjO5g(this.$pagerState, this.$modifier, this.$enabled, this.$alignment, this.$iconUri, this.$iconSize, this.$shape, this.$count, this.$onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
