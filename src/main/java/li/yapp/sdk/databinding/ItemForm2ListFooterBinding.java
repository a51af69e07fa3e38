package li.yapp.sdk.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;

public abstract class ItemForm2ListFooterBinding extends ViewDataBinding {
  protected ItemForm2ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
