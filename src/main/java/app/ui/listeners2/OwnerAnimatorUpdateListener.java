/*
 * Sends each ValueAnimator frame to the owning PopupController's applyAnimatedValue; the Float
 * cast throws if the animator produces any other type.
 */
package app.ui.listeners2;

import android.animation.ValueAnimator;

public final class OwnerAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final PopupController owner;

    public OwnerAnimatorUpdateListener(PopupController popupController) {
        this.owner = popupController;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.owner.applyAnimatedValue((Float) valueAnimator.getAnimatedValue());
    }
}
