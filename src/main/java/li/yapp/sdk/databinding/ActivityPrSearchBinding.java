/*
 * Abstract binding for activity_pr_search that exposes its search EditText and RecyclerView as
 * final fields, which the concrete subclass fills. Both inflate methods go through
 * ViewDataBinding.inflateInternal with that layout and DataBindingUtil's default component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;
import li.yapp.sdk.R;

public abstract class ActivityPrSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText searchText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ActivityPrSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText searchText,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchText = searchText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityPrSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null; when it is false, a non-null root
    // still supplies the layout params.
    return ViewDataBinding.<ActivityPrSearchBinding>inflateInternal(inflater, R.layout.activity_pr_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached, so the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }
}
