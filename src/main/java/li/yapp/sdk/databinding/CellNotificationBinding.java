/*
 * Typed binding for cell_notification that exposes a summary and a title text view and has no
 * bindable variables. Its only factory inflates the layout with the default binding component.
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

public abstract class CellNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * Both text views are handed in already located in the inflated tree.
   */
  protected CellNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView summary, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summary = summary;
    this.title = title;
  }

  @NonNull
  public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root to a parent itself; root still
    // supplies layout params.
    return ViewDataBinding.<CellNotificationBinding>inflateInternal(inflater, R.layout.cell_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
