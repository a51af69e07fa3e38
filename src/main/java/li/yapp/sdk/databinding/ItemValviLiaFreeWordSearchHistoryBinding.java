/*
 * Base binding for the item_ec_connect_free_word_search_history layout, exposing its keyword
 * TextView. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one, and those are marked deprecated.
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
import java.lang.Deprecated;
import java.lang.Object;
import li.yapp.sdk.R;

public abstract class ItemValviLiaFreeWordSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView keyword;

  protected ItemValviLiaFreeWordSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView keyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyword = keyword;
  }

  @NonNull
  public static ItemValviLiaFreeWordSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Works like the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaFreeWordSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_ec_connect_free_word_search_history and returns the binding made for
    // it. The new view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemValviLiaFreeWordSearchHistoryBinding>inflateInternal(inflater, R.layout.item_ec_connect_free_word_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemValviLiaFreeWordSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaFreeWordSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached and without
    // parent layout params.
    return ViewDataBinding.<ItemValviLiaFreeWordSearchHistoryBinding>inflateInternal(inflater, R.layout.item_ec_connect_free_word_search_history, null, false, component);
  }

  public static ItemValviLiaFreeWordSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemValviLiaFreeWordSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout; whatever binding is made for it is cast
    // to this type.
    return (ItemValviLiaFreeWordSearchHistoryBinding)bind(component, view, R.layout.item_ec_connect_free_word_search_history);
  }
}
