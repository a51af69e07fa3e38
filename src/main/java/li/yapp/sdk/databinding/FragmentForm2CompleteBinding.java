/*
 * Gives typed access to the form-completion screen's message text and close button, and inflates
 * that screen's layout. A caller gets both views as final fields instead of looking them up by id.
 * Rebinding is left to the concrete subclass that the binding runtime creates.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;
import li.yapp.sdk.R;

public abstract class FragmentForm2CompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final Button closeButton;

  protected FragmentForm2CompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView message, Button closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.closeButton = closeButton;
  }

  @NonNull
  public static FragmentForm2CompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Always passes the process-wide default component from DataBindingUtil; attachToRoot decides
    // whether the new views are added to root.
    return ViewDataBinding.<FragmentForm2CompleteBinding>inflateInternal(inflater, R.layout.fragment_form2_complete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
