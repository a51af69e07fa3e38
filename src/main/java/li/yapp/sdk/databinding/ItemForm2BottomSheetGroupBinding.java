/*
 * Gives typed access to the RecyclerView in item_form2_bottom_sheet_group and one factory that
 * inflates the layout with the default component. The subclass supplies the located view through
 * the protected constructor. No variables are declared, so the binding serves only as a view
 * holder.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Object;
import li.yapp.sdk.R;

public abstract class ItemForm2BottomSheetGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ItemForm2BottomSheetGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemForm2BottomSheetGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Always uses the default component; when attachToRoot is false, the parent only supplies
    // layout params for the inflated root.
    return ViewDataBinding.<ItemForm2BottomSheetGroupBinding>inflateInternal(inflater, R.layout.item_form2_bottom_sheet_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
