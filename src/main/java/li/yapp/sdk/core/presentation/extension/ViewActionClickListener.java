/*
 * A single click listener shared by several screens: actionId picks a behaviour, and target holds
 * the object it acts on, cast per branch. The branches run a callback, page an image pager back,
 * focus a date input, hide a photo overlay, forward a click and close a check-in error dialog,
 * start a route to a shop, or reload a video. Any id above 5, or any negative id, takes the video
 * branch.
 */
package li.yapp.sdk.core.presentation.extension;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.view.ViewGroupKt;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.databinding.ContentValviliaDetailImageBinding;
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputDateComponentItem;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinErrorDialog;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

public final class ViewActionClickListener implements View.OnClickListener {
    /**
     * Must match target's runtime type for that branch; a mismatch ends in ClassCastException on
     * click.
     */
    public final int actionId;
    public final Object target;

    public ViewActionClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.actionId;
        Object targetObject = this.target;
        switch (action) {
            case 0:
                Function0 function0 = (Function0) targetObject;
                function0.invoke();
                return;
            case 1:
                ContentValviliaDetailImageBinding contentValviliaDetailImageBinding = (ContentValviliaDetailImageBinding) targetObject;
                YLValviLiaDetailFragment.Companion companion = YLValviLiaDetailFragment.Companion;
                ViewPager viewPager = contentValviliaDetailImageBinding.imagePager;
                // Moves one page back. On page 0 this asks for -1, which ViewPager clamps to the
                // first page, so the click has no visible effect.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                return;
            case 2:
                ItemForm2InputDateComponentBinding itemForm2InputDateComponentBinding = (ItemForm2InputDateComponentBinding) targetObject;
                int stable = InputDateComponentItem.$stable;
                // Acts only when neither the container nor a descendant holds focus, so tapping a
                // field that already has focus leaves it alone.
                if (!itemForm2InputDateComponentBinding.editContainer.hasFocus()) {
                    LinearLayout linearLayout = itemForm2InputDateComponentBinding.editContainer;
                    // Focus the first visible EditText inside the container
                    Iterator<View> iterator = SequencesKt.filter(ViewGroupKt.getChildren(linearLayout), child -> child instanceof EditText).iterator();
                    // Ends up holding the first direct-child EditText whose visibility is VISIBLE
                    // (0). Invisible or gone fields are skipped, and nested EditTexts are never
                    // reached because getChildren yields direct children only.
                    EditText visibleEditText = null;
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        EditText editText = (EditText) iterator.next();
                        if (editText.getVisibility() == 0) {
                            visibleEditText = editText;
                            break;
                        }
                    }
                    EditText focusTarget = visibleEditText;
                    // If no child EditText is visible, the click does nothing.
                    if (focusTarget != null) {
                        focusTarget.requestFocus();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                YLPhotoAssetFragment yLPhotoAssetFragment = (YLPhotoAssetFragment) targetObject;
                YLPhotoAssetFragment.Companion companion2 = YLPhotoAssetFragment.Companion;
                // The flag is cleared before setOverlayShown(false) runs. When the overlay is
                // already hidden, the click is ignored.
                if (yLPhotoAssetFragment.isOverlayShown) {
                    yLPhotoAssetFragment.isOverlayShown = false;
                    yLPhotoAssetFragment.setOverlayShown(false);
                    return;
                }
                return;
            case 4:
                YLCheckinErrorDialog yLCheckinErrorDialog = (YLCheckinErrorDialog) targetObject;
                YLCheckinErrorDialog.Companion companion3 = YLCheckinErrorDialog.Companion;
                Objects.toString(view);
                View.OnClickListener onClickListener = yLCheckinErrorDialog.buttonClickListener;
                // The dialog's own listener is optional; the dialog is dismissed after it runs
                // whether or not one is set.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                yLCheckinErrorDialog.dismiss();
                return;
            case 5:
                YLShopDetailCard yLShopDetailCard = (YLShopDetailCard) targetObject;
                YLShopDetailCard.Companion companion4 = YLShopDetailCard.Companion;
                LatLng latLng = yLShopDetailCard.shop.getLatLng();
                // A shop without coordinates turns the route button into a no-op.
                if (latLng != null) {
                    yLShopDetailCard.clickRouteButton(latLng);
                    return;
                }
                return;
            default:
                YLVideoFragment yLVideoFragment = (YLVideoFragment) targetObject;
                YLVideoFragment.Companion companion5 = YLVideoFragment.Companion;
                // reload is called with null as its only argument on every click of this branch.
                yLVideoFragment.reload(null);
                return;
        }
    }
}
