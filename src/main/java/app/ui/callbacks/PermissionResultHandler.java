/*
 * Function called with the result of a permission request made for an AR fragment. If every
 * permission was granted it does nothing. Otherwise it shows a message dialog whose text comes
 * from the fragment's permission error resource. The dialog's action is a ClickActionListener with
 * code 0, which finishes the fragment's activity when clicked. It always returns Unit.
 */
package app.ui.callbacks;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.view.dialog.PermissionDialogManager;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionResultHandler extends Lambda implements Function1 {
    public final YLARCoreBaseFragment fragment;

    public PermissionResultHandler(YLARCoreBaseFragment fragment) {
        // Arity 1 matches the single result argument that invoke receives.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PermissionManager.PermissionRequestResult permissionRequestResult = (PermissionManager.PermissionRequestResult) obj;
        Intrinsics.checkNotNullParameter(permissionRequestResult, "result");
        if (!permissionRequestResult.getAllGranted()) {
            PermissionDialogManager permissionDialogManager = PermissionDialogManager.INSTANCE;
            // requireActivity throws if the fragment is already detached when the result arrives.
            FragmentActivity requireActivity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            String string = this.fragment.getString(this.fragment.getPermissionErrorMessageId());
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The dialog goes through the fragment's child fragment manager, so it is tied to this
            // fragment rather than to the activity.
            permissionDialogManager.showMessageDialog(requireActivity, childFragmentManager, null, string, new ClickActionListener(0, this.fragment));
        }
        return Unit.INSTANCE;
    }
}
