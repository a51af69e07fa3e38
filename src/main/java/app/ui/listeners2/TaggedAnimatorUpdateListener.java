/*
 * Applies each animation frame to a target chosen by kind. Kind 0 stores the animated Float in
 * field j0 of a media3 b_2 and calls invalidate with its d. Any other kind cross-fades a
 * YLAuthFragment's splash and input containers through its view model.
 */
package app.ui.listeners2;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class TaggedAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public TaggedAnimatorUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                androidx.media3.ui.b_2 animatedView = (androidx.media3.ui.b_2) obj;
                // getClass() makes a null target throw NullPointerException before j0 is written;
                // the Float cast below also throws on any other value type.
                animatedView.getClass();
                animatedView.j0 = (Float) valueAnimator.getAnimatedValue();
                animatedView.invalidate(animatedView.d);
                return;
            default:
                YLAuthFragment yLAuthFragment = (YLAuthFragment) obj;
                YLAuthFragment.Companion companion = YLAuthFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yLAuthFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueAnimator, "animator");
                Float animatedFloat = null;
                Object animatedValue = valueAnimator.getAnimatedValue();
                // Unlike kind 0, a value that is not a Float is tolerated here and the frame is
                // skipped.
                if (animatedValue instanceof Float) {
                    animatedFloat = (Float) animatedValue;
                }
                if (animatedFloat != null) {
                    float floatValue = animatedFloat.floatValue();
                    // The two alphas sum to 1: at 0.25 the splash gets 0.75 and the input 0.25, so
                    // one fades out as the other fades in.
                    yLAuthFragment.getViewModel().getSplashContainerAlpha().setValue(1.0f - floatValue);
                    yLAuthFragment.getViewModel().getInputContainerAlpha().setValue(floatValue);
                    return;
                }
                return;
        }
    }
}
