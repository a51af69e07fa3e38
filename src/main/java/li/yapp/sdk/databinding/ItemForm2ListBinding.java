/*
 * Declares the list row binding with label, value and error message text views; inflate builds the
 * row from item_form2_list through inflateInternal using the default binding component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;
import li.yapp.sdk.R;

public abstract class ItemForm2ListBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView errorMessage;

  /**
   * The three views are fixed at construction and never reassigned, so callers change their text
   * directly rather than through binding variables.
   */
  protected ItemForm2ListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label, TextView value, TextView errorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.value = value;
    this.errorMessage = errorMessage;
  }

  @NonNull
  public static ItemForm2ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemForm2ListBinding>inflateInternal(inflater, R.layout.item_form2_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
