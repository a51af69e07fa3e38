/*
 * Exposes the done button of the date input keyboard accessory layout as a typed field and
 * inflates that layout through the data binding runtime. The concrete subclass finds the button
 * and runs an empty binding cycle.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;
import li.yapp.sdk.R;

public abstract class ItemForm2InputDateComponentKeyboardAccessoryBinding extends ViewDataBinding {
  @NonNull
  public final Button doneButton;

  protected ItemForm2InputDateComponentKeyboardAccessoryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button doneButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
  }

  @NonNull
  public static ItemForm2InputDateComponentKeyboardAccessoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the layout id and the default binding component to inflateInternal, which returns the
    // concrete binding class registered for that layout.
    return ViewDataBinding.<ItemForm2InputDateComponentKeyboardAccessoryBinding>inflateInternal(inflater, R.layout.item_form2_input_date_component_keyboard_accessory, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
