/*
 * Typed binding for cell_coupon_list that exposes four views found by id: an image, the name, the
 * effective date and the used label. It has no bindable variables, and its single inflate overload
 * uses the default binding component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.R;

public abstract class CellCouponListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView effectiveDate;

  @NonNull
  public final TextView usedLabel;

  /**
   * The subclass passes these views in from slots 1 to 4 of the mapBindings array.
   */
  protected CellCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView name, TextView effectiveDate, TextView usedLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.effectiveDate = effectiveDate;
    this.usedLabel = usedLabel;
  }

  @NonNull
  public static CellCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The only factory on this type; attachToRoot decides whether the inflated tree is added to
    // root or root only supplies layout params.
    return ViewDataBinding.<CellCouponListBinding>inflateInternal(inflater, R.layout.cell_coupon_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
