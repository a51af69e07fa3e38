package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import li.yapp.sdk.R;

public abstract class ItemForm2SelectorComponentBottomSheetBinding extends ViewDataBinding {
  protected ItemForm2SelectorComponentBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemForm2SelectorComponentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2SelectorComponentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2SelectorComponentBottomSheetBinding>inflateInternal(inflater, R.layout.item_form2_selector_component_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForm2SelectorComponentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2SelectorComponentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForm2SelectorComponentBottomSheetBinding>inflateInternal(inflater, R.layout.item_form2_selector_component_bottom_sheet, null, false, component);
  }

  public static ItemForm2SelectorComponentBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForm2SelectorComponentBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForm2SelectorComponentBottomSheetBinding)bind(component, view, R.layout.item_form2_selector_component_bottom_sheet);
  }
}
