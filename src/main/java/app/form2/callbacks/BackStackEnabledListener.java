/*
 * Keeps a back-press callback's enabled flag in step with a fragment's child back stack, so the
 * callback is active only while child entries exist.
 */
package app.form2.callbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment$onCreate$1;

import kotlin.jvm.internal.Intrinsics;

public final class BackStackEnabledListener implements FragmentManager.OnBackStackChangedListener {
    public final Form2Fragment$onCreate$1 callback;
    public final Form2Fragment fragment;

    public BackStackEnabledListener(Form2Fragment$onCreate$1 callback, Form2Fragment form2Fragment) {
        this.callback = callback;
        this.fragment = form2Fragment;
    }

    @Override
    public final void onBackStackChanged() {
        Form2Fragment$onCreate$1 callback = this.callback;
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(callback, "this$0");
        Intrinsics.checkNotNullParameter(fragment, "this$1");
        // This is recomputed on every back stack change. A count of 1 or more enables the
        // callback, and popping the last entry (count 0) disables it.
        callback.setEnabled(fragment.getChildFragmentManager().getBackStackEntryCount() > 0);
    }
}
