/*
 * Abstract binding that exposes the title text view and inflates R.layout.cell_pr_search through
 * inflateInternal, using DataBindingUtil's default component. Its short inflate overload passes no
 * parent and false for attach, leaving the returned root detached for the caller to place.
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

public abstract class CellPrSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  protected CellPrSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a non-null root with attachToRoot false still lets the inflater use root to build
    // the new view's layout params.
    return ViewDataBinding.<CellPrSearchBinding>inflateInternal(inflater, R.layout.cell_pr_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
