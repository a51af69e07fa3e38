/*
 * Sends a click to one of seven actions chosen by the constructor's kind, casting the stored
 * target to the type that action needs. Kind 0 calls f on the c_2 of a settings holder with a list
 * picked by row position, 1 runs a Kotlin Function0, 2 and 5 dismiss dialogs, 3 moves focus to a
 * date item's month field, and 4 flips a photo fragment's toggled flag. Any other kind notifies a
 * shop card's callback. A target of the wrong type for its kind makes the cast throw
 * ClassCastException.
 */
package app.ui.listeners2;

import android.view.View;

import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputDateComponentItem;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopListDialog;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                androidx.media3.ui.c_2.f_2 settingsHolder = (androidx.media3.ui.c_2.f_2) obj;
                int adapterPosition = settingsHolder.getAdapterPosition();
                androidx.media3.ui.c_2 controlView = settingsHolder.this$0;
                View anchorView = controlView.C;
                // Row 0 passes j and row 1 passes l to f with C as the anchor; any other position,
                // e.g. 2, only dismisses popup n.
                if (adapterPosition == 0) {
                    // getClass() makes a null anchor C throw NullPointerException before f is
                    // called.
                    anchorView.getClass();
                    controlView.f(controlView.j, anchorView);
                    break;
                } else if (adapterPosition == 1) {
                    anchorView.getClass();
                    controlView.f(controlView.l, anchorView);
                    break;
                } else {
                    controlView.n.dismiss();
                    break;
                }
            case 1:
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) obj;
                YLAuthActivity.Companion companion = YLAuthActivity.Companion_2;
                // The Function0 is itself the target, so the callback given at construction runs
                // with no arguments and its result is dropped.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "$onClick");
                onClick.invoke();
                break;
            case 2:
                YLValviLiaImagePagerDialog yLValviLiaImagePagerDialog = (YLValviLiaImagePagerDialog) obj;
                YLValviLiaImagePagerDialog.Companion companion2 = YLValviLiaImagePagerDialog.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yLValviLiaImagePagerDialog, "this$0");
                yLValviLiaImagePagerDialog.dismiss();
                break;
            case 3:
                InputDateComponentItem inputDateComponentItem = (InputDateComponentItem) obj;
                int stable = InputDateComponentItem.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputDateComponentItem, "this$0");
                ItemForm2InputDateComponentBinding itemForm2InputDateComponentBinding = inputDateComponentItem.binding;
                // Nothing happens if the binding is not set yet or editMonth is null.
                if (itemForm2InputDateComponentBinding != null) {
                    View editMonth = itemForm2InputDateComponentBinding.editMonth;
                    if (editMonth != null) {
                        editMonth.requestFocus();
                    }
                    break;
                }
                break;
            case 4:
                YLPhotoAssetFragment yLPhotoAssetFragment = (YLPhotoAssetFragment) obj;
                YLPhotoAssetFragment.Companion companion3 = YLPhotoAssetFragment.Companion_3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yLPhotoAssetFragment, "this$0");
                // The flag is flipped first and then the new value is passed on, so the field and
                // updateToggled agree; two clicks bring it back to where it started.
                boolean toggled = !yLPhotoAssetFragment.toggled;
                yLPhotoAssetFragment.toggled = toggled;
                yLPhotoAssetFragment.updateToggled(toggled);
                break;
            case 5:
                YLShopListDialog yLShopListDialog = (YLShopListDialog) obj;
                YLShopListDialog.Companion companion4 = YLShopListDialog.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yLShopListDialog, "this$0");
                String.valueOf(view);
                yLShopListDialog.dismiss();
                break;
            // Every kind above 5 lands here; a card with no callBack ignores the click.
            default:
                YLShopDetailCard yLShopDetailCard = (YLShopDetailCard) obj;
                YLShopDetailCard.Companion companion5 = YLShopDetailCard.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yLShopDetailCard, "this$0");
                YLShopDetailCard.CallBack callBack = yLShopDetailCard.callBack;
                if (callBack != null) {
                    callBack.onCardClick();
                }
                break;
        }
    }
}
