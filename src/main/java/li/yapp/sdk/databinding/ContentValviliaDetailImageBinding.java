/*
 * Typed access to a layout's image pager: the generated subclass looks the ViewPager up and hands
 * it here, while the root and component go to ViewDataBinding.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import java.lang.Object;

public abstract class ContentValviliaDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager imagePager;

  protected ContentValviliaDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager imagePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePager = imagePager;
  }
}
