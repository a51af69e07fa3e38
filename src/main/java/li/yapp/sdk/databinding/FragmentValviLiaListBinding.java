/*
 * Abstract data binding for a list-screen layout that exposes its pull-to-refresh container, list,
 * search field, count label and image buttons as public final fields. All static inflate and bind
 * methods reach ViewDataBinding with the layout resource fragment_ec_connect_list. Where no
 * component is passed, DataBindingUtil.getDefaultComponent() is used. A concrete subclass supplies
 * the located views through the protected constructor.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import li.yapp.sdk.R;

public abstract class FragmentValviLiaListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView upwardsArrow;

  @NonNull
  public final EditText freeWordEdit;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final ImageView cartButton;

  @NonNull
  public final android.widget.TextView count;

  /**
   * Views arrive in this fixed order; three are ImageView, so the subclass call must keep them in
   * place or buttons get swapped without a compile error.
   */
  protected FragmentValviLiaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh,
      RecyclerView list,
      ImageView upwardsArrow,
      EditText freeWordEdit,
      ImageView filterButton,
      ImageView cartButton,
      android.widget.TextView count) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.list = list;
    this.upwardsArrow = upwardsArrow;
    this.freeWordEdit = freeWordEdit;
    this.filterButton = filterButton;
    this.cartButton = cartButton;
    this.count = count;
  }

  @NonNull
  public static FragmentValviLiaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The preferred overload, which takes its component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; the returned binding's root is the root of
    // the inflated layout.
    return ViewDataBinding.<FragmentValviLiaListBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValviLiaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent.
    return ViewDataBinding.<FragmentValviLiaListBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_list, null, false, component);
  }

  public static FragmentValviLiaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValviLiaListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout and casts the library's result to this type.
    return (FragmentValviLiaListBinding)bind(component, view, R.layout.fragment_ec_connect_list);
  }
}
