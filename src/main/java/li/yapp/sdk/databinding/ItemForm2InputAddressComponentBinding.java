/*
 * Gives typed access to the label and field container of item_form2_input_address_component, plus
 * one factory that inflates that layout with the default component. The subclass locates both
 * views and passes them through the protected constructor in that order. No variables are
 * declared, so the binding only holds view references.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;
import li.yapp.sdk.R;

public abstract class ItemForm2InputAddressComponentBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout fieldContainer;

  protected ItemForm2InputAddressComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label, LinearLayout fieldContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.fieldContainer = fieldContainer;
  }

  @NonNull
  public static ItemForm2InputAddressComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Always uses the default component; root supplies layout params and receives the inflated
    // view only when attachToRoot is true.
    return ViewDataBinding.<ItemForm2InputAddressComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_address_component, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
