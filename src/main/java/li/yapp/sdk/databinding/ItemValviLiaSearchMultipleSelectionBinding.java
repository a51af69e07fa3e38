/*
 * Base binding for item_ec_connect_search_multiple_selection. It holds the check icon, item
 * container and title views, plus two bindable values: a list item's info and the list appearance.
 * Subclasses implement the setters so that each change marks its own dirty bit and schedules a
 * rebind; the getters return the stored field. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads.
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
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;

public abstract class ItemValviLiaSearchMultipleSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final View itemContainer;

  @NonNull
  public final TextView title;

  /**
   * Stored by setInfo and read as the title text source; it is null until set.
   */
  @Bindable
  protected SearchDrillDownInfo.ListItem mInfo;

  /**
   * Stored by setAppearance and read for the check icon colour; it is null until set.
   */
  @Bindable
  protected SearchSelectionAppearance.List mAppearance;

  protected ItemValviLiaSearchMultipleSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView check, View itemContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.itemContainer = itemContainer;
    this.title = title;
  }

  /**
   * Implementations store info and mark it dirty so the next pass rewrites the title.
   */
  public abstract void setInfo(@Nullable SearchDrillDownInfo.ListItem info);

  /**
   * Returns whatever setInfo last stored, or null before any call.
   */
  @Nullable
  public SearchDrillDownInfo.ListItem getInfo() {
    return mInfo;
  }

  /**
   * Implementations store appearance and mark it dirty so the next pass recolours the check icon.
   */
  public abstract void setAppearance(@Nullable SearchSelectionAppearance.List appearance);

  @Nullable
  public SearchSelectionAppearance.List getAppearance() {
    return mAppearance;
  }

  @NonNull
  public static ItemValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; the new view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemValviLiaSearchMultipleSelectionBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_multiple_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemValviLiaSearchMultipleSelectionBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_multiple_selection, null, false, component);
  }

  public static ItemValviLiaSearchMultipleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemValviLiaSearchMultipleSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the binding made for it is cast to this type.
    return (ItemValviLiaSearchMultipleSelectionBinding)bind(component, view, R.layout.item_ec_connect_search_multiple_selection);
  }
}
