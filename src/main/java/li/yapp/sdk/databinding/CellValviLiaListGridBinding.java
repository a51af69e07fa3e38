/*
 * Abstract binding for R.layout.cell_ec_connect_list_grid that exposes four views: the thumbnail
 * and favorite image views and the name and price text views. The three-argument and one-argument
 * inflate methods fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take an explicit component, which call inflateInternal. bind wraps an already
 * inflated view the same way. The one-argument forms pass no parent and no attach.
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
import java.lang.Deprecated;
import java.lang.Object;
import li.yapp.sdk.R;

public abstract class CellValviLiaListGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView favorite;

  protected CellValviLiaListGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail,
      TextView name,
      TextView price,
      ImageView favorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.name = name;
    this.price = price;
    this.favorite = favorite;
  }

  @NonNull
  public static CellValviLiaListGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellValviLiaListGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding for its
    // root, passing the given component on to that binding.
    return ViewDataBinding.<CellValviLiaListGridBinding>inflateInternal(inflater, R.layout.cell_ec_connect_list_grid, root, attachToRoot, component);
  }

  @NonNull
  public static CellValviLiaListGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellValviLiaListGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellValviLiaListGridBinding>inflateInternal(inflater, R.layout.cell_ec_connect_list_grid, null, false, component);
  }

  public static CellValviLiaListGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellValviLiaListGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from cell_ec_connect_list_grid, since the binding is looked up by that
    // layout id before the cast.
    return (CellValviLiaListGridBinding)bind(component, view, R.layout.cell_ec_connect_list_grid);
  }
}
