/*
 * Declares the name input component's binding: two row containers, one standard and one kana, plus
 * a bindable appearance value. Every static inflate and bind overload ends in the runtime's
 * inflateInternal or bind with this layout id. The overloads without a component pass the default
 * one, while the deprecated ones let the caller pass its own.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo;

public abstract class ItemForm2InputNameComponentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout kanaField;

  @NonNull
  public final LinearLayout standardField;

  /**
   * Holds the last appearance passed to setAppearance; getAppearance returns it unchanged, and it
   * is null until first set.
   */
  @Bindable
  protected InputNameComponentInfo.Appearance mAppearance;

  protected ItemForm2InputNameComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout kanaField, LinearLayout standardField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kanaField = kanaField;
    this.standardField = standardField;
  }

  /**
   * Implemented by the concrete subclass; setVariable there also routes the appearance variable id
   * to this method.
   */
  public abstract void setAppearance(@Nullable InputNameComponentInfo.Appearance appearance);

  @Nullable
  public InputNameComponentInfo.Appearance getAppearance() {
    return mAppearance;
  }

  @NonNull
  public static ItemForm2InputNameComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2InputNameComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2InputNameComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_name_component, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForm2InputNameComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2InputNameComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForm2InputNameComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_name_component, null, false, component);
  }

  public static ItemForm2InputNameComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForm2InputNameComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, then casts
    // the runtime's result to this type.
    return (ItemForm2InputNameComponentBinding)bind(component, view, R.layout.item_form2_input_name_component);
  }
}
