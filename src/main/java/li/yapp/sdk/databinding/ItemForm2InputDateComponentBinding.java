package li.yapp.sdk.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;

public abstract class ItemForm2InputDateComponentBinding extends ViewDataBinding {
  public android.widget.LinearLayout editContainer;

  public android.widget.EditText editYear;

  protected ItemForm2InputDateComponentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
