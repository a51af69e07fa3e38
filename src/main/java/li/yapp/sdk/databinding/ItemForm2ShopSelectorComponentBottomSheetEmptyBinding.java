/*
 * Base type for a binding with no named views or variables; it only forwards the component, root
 * and field count to ViewDataBinding.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;

public abstract class ItemForm2ShopSelectorComponentBottomSheetEmptyBinding extends ViewDataBinding {
  protected ItemForm2ShopSelectorComponentBottomSheetEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
