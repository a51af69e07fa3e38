/*
 * Typed binding for cell_more that exposes an icon image and a title text view and holds a
 * bindable YLRouteitem as rootItem. On each rebind the concrete subclass copies the item's title
 * into title and its icon visibility onto icon. The static factories all resolve through
 * ViewDataBinding with the cell_more layout id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import li.yapp.sdk.R;
import li.yapp.sdk.model.YLRouteitem;

public abstract class CellMoreBinding extends ViewDataBinding {
  /**
   * The binding drives this view's visibility, not its image.
   */
  @NonNull
  public final ImageView icon;

  /**
   * Its text follows rootItem.title; a null item passes null text.
   */
  @NonNull
  public final TextView title;

  /**
   * Set only through setRootItem, which also flags it dirty and notifies observers of BR.rootItem.
   */
  @Bindable
  protected YLRouteitem mRootItem;

  protected CellMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  /**
   * Views update on the next rebind, not during this call.
   */
  public abstract void setRootItem(@Nullable YLRouteitem rootItem);

  @Nullable
  public YLRouteitem getRootItem() {
    return mRootItem;
  }

  @NonNull
  public static CellMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<CellMoreBinding>inflateInternal(inflater, R.layout.cell_more, root, attachToRoot, component);
  }

  @NonNull
  public static CellMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params.
    return ViewDataBinding.<CellMoreBinding>inflateInternal(inflater, R.layout.cell_more, null, false, component);
  }

  public static CellMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated cell_more layout for the lookup by layout id to
    // succeed.
    return (CellMoreBinding)bind(component, view, R.layout.cell_more);
  }
}
