/*
 * Menu-item click handler that ends the search screen's host activity with result code 0, then
 * reports the click as handled.
 */
package app.valvilia.handlers;

import android.app.Activity;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;

public final class CloseMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final YLValviLiaSearchFragment fragment;

    public CloseMenuItemListener(YLValviLiaSearchFragment yLValviLiaSearchFragment) {
        this.fragment = yLValviLiaSearchFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        YLValviLiaSearchFragment.Companion companion = YLValviLiaSearchFragment.Companion;
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "it");
        // getActivity is read and null-checked twice, once for setResult and once for finish. The
        // click is consumed even when no activity is attached.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            // Result code 0 is RESULT_CANCELED. It is set before finish so the caller receives it.
            activity.setResult(0);
        }
        Activity activity2 = fragment.getActivity();
        if (activity2 == null) {
            return true;
        }
        activity2.finish();
        return true;
    }
}
