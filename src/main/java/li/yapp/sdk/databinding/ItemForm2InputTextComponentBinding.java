/*
 * Declares the text input component's binding, exposing its label, edit field, scan button and
 * error message views as fields set once in the constructor. The three-argument inflate goes
 * through inflateInternal with the default component, and the one-argument form inflates without a
 * parent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;
import li.yapp.sdk.R;

public abstract class ItemForm2InputTextComponentBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final TextView errorMessage;

  protected ItemForm2InputTextComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label, EditText editText, Button scanButton, TextView errorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.editText = editText;
    this.scanButton = scanButton;
    this.errorMessage = errorMessage;
  }

  @NonNull
  public static ItemForm2InputTextComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemForm2InputTextComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_text_component, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForm2InputTextComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, no parent layout parameters are applied, and the
    // caller adds the view itself.
    return inflate(inflater, null, false);
  }
}
