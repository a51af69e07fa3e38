/*
 * Slides a linear layout into or out of place as an observed flag changes, keeping its enabled
 * state equal to the flag.
 */
package app.form2.callbacks;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ViewVisibilityAnimator implements Observer<Boolean> {
    public final LinearLayout view;
    public final float translationOffset;

    public ViewVisibilityAnimator(LinearLayout linearLayout, float translationOffset) {
        this.view = linearLayout;
        this.translationOffset = translationOffset;
    }

    @Override
    public final void onChanged(Boolean bool) {
        Form2InputPagerFragment.Companion companion = Form2InputPagerFragment.Companion;
        Intrinsics.checkNotNullParameter(this.view, "$this_apply");
        // Comparing against isEnabled skips repeated values, so the same flag twice starts no
        // second animation. A null flag differs from both booleans and fails the null check below.
        if (!Intrinsics.areEqual(this.view.isEnabled(), bool)) {
            Intrinsics.checkNotNull(bool);
            this.view.setEnabled(bool.booleanValue());
            // true animates translationY back to 0 over 600 ms, and false shifts the layout by
            // translationOffset, e.g. an offset of 120 ends 120 px from its resting place.
            this.view.animate().setDuration(600L).translationY(bool.booleanValue() ? 0.0f : this.translationOffset);
        }
    }
}
