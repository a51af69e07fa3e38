/*
 * Abstract binding for an auth layout that exposes one password EditText; a subclass finds that
 * view and passes it to this constructor, which stores it in the public field.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;

public abstract class FragmentAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText passwordInput;

  protected FragmentAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText passwordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordInput = passwordInput;
  }
}
