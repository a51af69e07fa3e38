/*
 * Sends a click to one of six actions chosen by the kind passed at construction, casting the
 * stored target to the type that action needs. Kind 0 rebuilds parameters on the c_2 held by a
 * c_2.a_2 and closes its popup, 1 makes a YLBaseFragment reload, 2 forwards the click to a
 * YLMessageDialog's own listener and then dismisses the dialog, and 3 calls a selection fragment's
 * handleClick. Kind 4 starts a VIEW intent for a fixed web address from YLLegalFragment, and every
 * other kind opens the location source settings from YLShopFragment.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import d4.j0_2;
import d4.s0_2;

import g4.a0_2;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.YLBaseFragment;
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment;
import li.yapp.sdk.features.legal.presentation.YLLegalFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FragmentClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                androidx.media3.ui.c_2 controlView = ((androidx.media3.ui.c_2.a_2) obj).this$0$;
                j0_2 currentPlayer = controlView.I0;
                // When I0 is null or T(29) returns false, the method returns without applying
                // parameters, changing the label or dismissing the popup.
                if (currentPlayer != null && currentPlayer.T(29)) {
                    s0_2 parameters = controlView.I0.b0();
                    j0_2 player = controlView.I0;
                    int sdkInt = a0_2.a;
                    player.p(parameters.a().b(1).g(1).a());
                    // Slot 1 of i.h gets the exo_track_selection_auto string only after p has been
                    // given the new parameters, and the popup n is closed last.
                    controlView.i.h[1] = controlView.getResources().getString(R.string.exo_track_selection_auto);
                    controlView.n.dismiss();
                    return;
                }
                return;
            case 1:
                YLBaseFragment yLBaseFragment = (YLBaseFragment) obj;
                YLBaseFragment.Companion companion = YLBaseFragment.Companion_2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yLBaseFragment, "this$0");
                yLBaseFragment.reloadData();
                return;
            case 2:
                YLMessageDialog yLMessageDialog = (YLMessageDialog) obj;
                YLMessageDialog.Companion companion2 = YLMessageDialog.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yLMessageDialog, "this$0");
                String.valueOf(view);
                View.OnClickListener onClickListener = yLMessageDialog.clickListener;
                // The dialog's clickListener is optional; the dialog is dismissed whether or not
                // one is set, and only after the listener has run.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                yLMessageDialog.dismiss();
                return;
            case 3:
                YLValviLiaSearchMultipleSelectionFragment yLValviLiaSearchMultipleSelectionFragment = (YLValviLiaSearchMultipleSelectionFragment) obj;
                YLValviLiaSearchMultipleSelectionFragment.Companion companion3 = YLValviLiaSearchMultipleSelectionFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yLValviLiaSearchMultipleSelectionFragment, "this$0");
                yLValviLiaSearchMultipleSelectionFragment.handleClick();
                return;
            case 4:
                Fragment yLLegalFragment = (YLLegalFragment) obj;
                YLLegalFragment.Companion companion4 = YLLegalFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yLLegalFragment, "this$0");
                // Fragment.startActivity throws IllegalStateException if the fragment is not
                // attached to a host when the click arrives.
                yLLegalFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/")));
                return;
            // Every kind above 4 reaches this branch, so it needs a YLShopFragment target.
            default:
                Fragment yLShopFragment = (YLShopFragment) obj;
                YLShopFragment.Companion companion5 = YLShopFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yLShopFragment, "this$0");
                yLShopFragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
        }
    }
}
