/*
 * Back-key handler for the description fragment: a back key-down closes the description and
 * consumes the event.
 */
package app.valvilia.handlers;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDescriptionFragment;

public final class DescriptionKeyListener implements View.OnKeyListener {
    public final YLValviLiaDescriptionFragment fragment;

    public DescriptionKeyListener(YLValviLiaDescriptionFragment yLValviLiaDescriptionFragment) {
        this.fragment = yLValviLiaDescriptionFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        YLValviLiaDescriptionFragment.Companion companion = YLValviLiaDescriptionFragment.Companion;
        YLValviLiaDescriptionFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Key code 4 is KEYCODE_BACK and action 0 is ACTION_DOWN. Any other key, and the matching
        // key-up, return false and go on to other handlers.
        if (keyCode != 4 || keyEvent.getAction() != 0) {
            return false;
        }
        fragment.closeDescription();
        return true;
    }
}
