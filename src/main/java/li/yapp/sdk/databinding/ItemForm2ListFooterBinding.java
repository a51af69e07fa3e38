/*
 * Declares the list footer binding, whose only view is the register button; inflate builds it from
 * item_form2_list_footer using the default component.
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

public abstract class ItemForm2ListFooterBinding extends ViewDataBinding {
  @NonNull
  public final Button registerButton;

  protected ItemForm2ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button registerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; the concrete constructor supplies it from slot 1 of the mapped views.
    this.registerButton = registerButton;
  }

  @NonNull
  public static ItemForm2ListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemForm2ListFooterBinding>inflateInternal(inflater, R.layout.item_form2_list_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
