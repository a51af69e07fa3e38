/*
 * Abstract binding for the coupon detail layout. It exposes the image, name, effective date, store
 * name, regular holiday, use button and favorite button views, and has one inflate helper for
 * fragment_coupon_detail.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.R;

public abstract class FragmentCouponDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView effectiveDate;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView regularHoliday;

  @NonNull
  public final Button useButton;

  @NonNull
  public final ImageView favoriteButton;

  /**
   * The views must be passed in this parameter order; the implementing class fills them from
   * binding slots 1 to 7.
   */
  protected FragmentCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView name, TextView effectiveDate, TextView storeName, TextView regularHoliday, Button useButton, ImageView favoriteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.effectiveDate = effectiveDate;
    this.storeName = storeName;
    this.regularHoliday = regularHoliday;
    this.useButton = useButton;
    this.favoriteButton = favoriteButton;
  }

  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentCouponDetailBinding>inflateInternal(inflater, R.layout.fragment_coupon_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
