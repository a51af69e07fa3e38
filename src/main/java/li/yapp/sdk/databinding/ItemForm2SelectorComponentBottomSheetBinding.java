/*
 * Declares the binding for one option row in the selector's bottom sheet: a checked text view for
 * the option label and a text view for its description. The row is inflated from
 * item_form2_selector_component_bottom_sheet with the default component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;
import li.yapp.sdk.R;

public abstract class ItemForm2SelectorComponentBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView label;

  @NonNull
  public final TextView description;

  /**
   * The label is a CheckedTextView, so callers set its checked state directly on this field.
   */
  protected ItemForm2SelectorComponentBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckedTextView label, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.description = description;
  }

  @NonNull
  public static ItemForm2SelectorComponentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemForm2SelectorComponentBottomSheetBinding>inflateInternal(inflater, R.layout.item_form2_selector_component_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
