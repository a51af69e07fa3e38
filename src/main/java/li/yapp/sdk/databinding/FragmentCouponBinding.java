/*
 * Abstract binding for the coupon list layout; it exposes a RecyclerView for the coupons and a
 * TextView for the empty-state message, and has one inflate helper.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.R;

public abstract class FragmentCouponBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView emptyMessage;

  protected FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView emptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.emptyMessage = emptyMessage;
  }

  /**
   * Always uses the default DataBindingComponent; attachToRoot follows LayoutInflater and adds the
   * view to root only when true.
   */
  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
