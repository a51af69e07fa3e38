/*
 * Back-key handler for the detail fragment that closes the detail on a back key-down while it is
 * open.
 */
package app.valvilia.handlers;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;

public final class DetailKeyListener implements View.OnKeyListener {
    public final YLValviLiaDetailFragment fragment;

    public DetailKeyListener(YLValviLiaDetailFragment yLValviLiaDetailFragment) {
        this.fragment = yLValviLiaDetailFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        YLValviLiaDetailFragment.Companion companion = YLValviLiaDetailFragment.Companion;
        YLValviLiaDetailFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Nothing is consumed unless the detail is open. While isDescriptionShown is set, the
        // press is consumed but the detail stays open.
        if (keyCode != 4 || keyEvent.getAction() != 0 || !fragment.isOpen) {
            return false;
        }
        if (!fragment.isDescriptionShown) {
            fragment.closeDetail();
        }
        return true;
    }
}
