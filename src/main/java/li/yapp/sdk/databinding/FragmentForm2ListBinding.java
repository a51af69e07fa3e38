/*
 * Holds the form list screen's RecyclerView as a final field and inflates the fragment_form2_list
 * layout, returning the concrete binding chosen by the data binding runtime.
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

public abstract class FragmentForm2ListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentForm2ListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentForm2ListBinding>inflateInternal(inflater, R.layout.fragment_form2_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
