/*
 * Sends a click to one of five actions chosen by the integer kind fixed at construction, casting
 * the stored target to the type that action needs. Kind 0 passes the target to
 * androidx.media3.ui.c_2.a, 1 passes it with the clicked view to PopupController.handleClick, 2
 * calls loadData on a YLPdfReaderActivity's view model with its API URL, 3 calls a selection
 * fragment's handleClick, and any other kind finishes a YLPhotoFrameFragment's host activity.
 * Pairing a kind with a target of another type makes the cast throw ClassCastException.
 */
package app.ui.listeners2;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import li.yapp.sdk.features.ebook.presentation.view.YLPdfReaderActivity;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                androidx.media3.ui.c_2.a((androidx.media3.ui.c_2) obj);
                break;
            case 1:
                PopupController.handleClick((PopupController) obj, view);
                break;
            case 2:
                YLPdfReaderActivity yLPdfReaderActivity = (YLPdfReaderActivity) obj;
                // checkNotNullParameter throws when the cast target is null, so a null target
                // fails here before any call on it.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yLPdfReaderActivity, "this$0");
                // The view model and the API URL come through the activity's _access$ accessors
                // and are read when the click happens, not when the listener is built.
                YLPdfReaderActivity._access$getViewModel(yLPdfReaderActivity).loadData(YLPdfReaderActivity._access$getApiUrl(yLPdfReaderActivity));
                break;
            case 3:
                YLValviLiaSearchMultipleSelectionFragment yLValviLiaSearchMultipleSelectionFragment = (YLValviLiaSearchMultipleSelectionFragment) obj;
                YLValviLiaSearchMultipleSelectionFragment.Companion companion = YLValviLiaSearchMultipleSelectionFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yLValviLiaSearchMultipleSelectionFragment, "this$0");
                yLValviLiaSearchMultipleSelectionFragment.handleClick();
                break;
            // Every kind other than 0 to 3 lands here, so any unexpected kind is treated as a
            // YLPhotoFrameFragment target.
            default:
                Fragment yLPhotoFrameFragment = (YLPhotoFrameFragment) obj;
                YLPhotoFrameFragment.Companion companion2 = YLPhotoFrameFragment.Companion_2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yLPhotoFrameFragment, "this$0");
                Activity activity = yLPhotoFrameFragment.getActivity();
                // getActivity returns null while the fragment is not attached, and then the click
                // does nothing.
                if (activity != null) {
                    activity.finish();
                }
                break;
        }
    }
}
