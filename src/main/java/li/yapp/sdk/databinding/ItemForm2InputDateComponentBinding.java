/*
 * Gives typed access to the views of item_form2_input_date_component: a floating label area with
 * its label, a container holding separate year, month and day inputs, and an error message. One
 * factory inflates that layout with the default component. The subclass locates the seven views
 * and passes them through the protected constructor in declaration order. No variables are
 * declared, so callers read and write these views directly.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;
import li.yapp.sdk.R;

public abstract class ItemForm2InputDateComponentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout floatingLabelLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final EditText editYear;

  @NonNull
  public final EditText editMonth;

  @NonNull
  public final EditText editDay;

  @NonNull
  public final TextView errorMessage;

  /**
   * Takes the seven views in a fixed order that the subclass's casts must follow; each is stored
   * in a final field.
   */
  protected ItemForm2InputDateComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout floatingLabelLayout, TextView label, LinearLayout editContainer, EditText editYear, EditText editMonth, EditText editDay, TextView errorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingLabelLayout = floatingLabelLayout;
    this.label = label;
    this.editContainer = editContainer;
    this.editYear = editYear;
    this.editMonth = editMonth;
    this.editDay = editDay;
    this.errorMessage = errorMessage;
  }

  @NonNull
  public static ItemForm2InputDateComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Always uses the default component; the parent gives layout params and gets the view attached
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemForm2InputDateComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_date_component, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
