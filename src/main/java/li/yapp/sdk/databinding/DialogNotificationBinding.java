/*
 * Abstract binding exposing the summary and title text views of R.layout.dialog_notification. Its
 * one static inflate builds the layout through inflateInternal with DataBindingUtil's default
 * component and returns the binding for the new root.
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

public abstract class DialogNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  protected DialogNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView summary, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views come from the subclass constructor, which must pass them in summary-then-title
    // order.
    this.summary = summary;
    this.title = title;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogNotificationBinding>inflateInternal(inflater, R.layout.dialog_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
