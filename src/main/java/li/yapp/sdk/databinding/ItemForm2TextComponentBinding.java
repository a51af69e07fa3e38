/*
 * Base binding for item_form2_text_component that exposes its single TextView as text.
 * ItemForm2TextComponentBindingImpl fills that field from the view tree, and the static inflate
 * builds the binding with the default component.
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

public abstract class ItemForm2TextComponentBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  protected ItemForm2TextComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemForm2TextComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the returned binding's root is
    // left unattached; with true, the new view is added to root.
    return ViewDataBinding.<ItemForm2TextComponentBinding>inflateInternal(inflater, R.layout.item_form2_text_component, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
