/*
 * Gives typed access to the single ImageView of item_form2_image_component and one factory that
 * inflates that layout with the default component. The subclass locates the image and passes it
 * through the protected constructor. With no variables declared, the binding only holds the view
 * reference.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;
import li.yapp.sdk.R;

public abstract class ItemForm2ImageComponentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected ItemForm2ImageComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemForm2ImageComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Always uses the default component; the parent supplies layout params, and attachment happens
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemForm2ImageComponentBinding>inflateInternal(inflater, R.layout.item_form2_image_component, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
