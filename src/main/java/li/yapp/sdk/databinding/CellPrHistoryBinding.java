/*
 * Abstract binding that holds the keyword text view and inflates R.layout.cell_pr_history through
 * ViewDataBinding.inflateInternal with the default binding component. The one-argument inflate
 * forwards a null parent and no attach, so the caller must add the returned root view itself.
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

public abstract class CellPrHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView keyword;

  protected CellPrHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView keyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyword = keyword;
  }

  @NonNull
  public static CellPrHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root immediately.
    return ViewDataBinding.<CellPrHistoryBinding>inflateInternal(inflater, R.layout.cell_pr_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellPrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
