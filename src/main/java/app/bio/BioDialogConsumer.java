/*
 * Reacts to each emitted bio entity by showing a free-layout dialog built from the entity's feed,
 * hosted by the support fragment manager of the stored context. The stored fragment gates the
 * work: the dialog is shown when no fragment was given or when the fragment is currently added.
 * Nothing is shown when the context is not a FragmentActivity.
 */
package app.bio;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.functions.Consumer;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog;
import li.yapp.sdk.model.gson.fragmented.YLBioJSON;

import kotlin.jvm.internal.Intrinsics;

public final class BioDialogConsumer implements Consumer {
    public final Context context;
    /**
     * May be null; when it is set, it must be added for the dialog to appear.
     */
    public final YLBaseFragment fragment;

    @Override
    public final void accept(Object o1) {
        // Any value other than a YLBioJSON fails here with a ClassCastException before anything is
        // shown.
        YLBioJSON entity = (YLBioJSON) o1;
        Context context = this.context;
        // Throws if the context captured at construction is null, even when the fragment check
        // below would skip the dialog.
        Intrinsics.checkNotNullParameter(context, "$context");
        Fragment fragment2 = fragment;
        // Proceeds when the fragment is null or added; a non-null fragment that is not added ends
        // the call here.
        if (!(fragment2 != null && !fragment2.isAdded())) {
            // The dialog is built before the context type is checked, so with a non-activity
            // context it is created and then dropped.
            DialogFragment freeLayoutDialog = YLFreeLayoutDialog.Companion.newInstance(entity.getFeed());
            if (context instanceof FragmentActivity) {
                FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                // Drop a dialog that is still attached under the same tag before showing the new one
                Fragment fragment3 = fragmentManager.findFragmentByTag("bio-callback-dialog");
                if (fragment3 != null) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.remove(fragment3);
                    // commit() is asynchronous, but this removal is queued ahead of the
                    // transaction that show() commits on the same manager, so it runs first.
                    transaction.commit();
                }
                freeLayoutDialog.show(fragmentManager,"bio-callback-dialog");
            }
        }
    }

    public BioDialogConsumer(YLBaseFragment fragment, Context context) {
       this.fragment = fragment;
       this.context = context;
    }

}
