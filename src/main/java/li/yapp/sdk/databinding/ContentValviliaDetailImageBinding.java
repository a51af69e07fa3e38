/*
 * Abstract binding that forwards construction to ViewDataBinding and declares a mutable imagePager
 * field that the constructor never sets, so the field starts out null.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;

public abstract class ContentValviliaDetailImageBinding extends ViewDataBinding {
  public androidx.viewpager.widget.ViewPager imagePager;

  protected ContentValviliaDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
