/*
 * Abstract data binding for the free-word search layout that exposes its back button, search field
 * and history list as public final fields. Every inflate and bind overload ends in
 * ViewDataBinding, using the layout resource fragment_ec_connect_free_word_search. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * locates the views and passes them to the protected constructor.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import li.yapp.sdk.R;

public abstract class FragmentValviLiaFreeWordSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final RecyclerView historyList;

  /**
   * Receives views the subclass has already located and cast; the base only stores them once.
   */
  protected FragmentValviLiaFreeWordSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      EditText searchText,
      RecyclerView historyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchText = searchText;
    this.historyList = historyList;
  }

  @NonNull
  public static FragmentValviLiaFreeWordSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaFreeWordSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the root of the inflated layout; when attachToRoot is true the
    // layout is also added to root.
    return ViewDataBinding.<FragmentValviLiaFreeWordSearchBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_free_word_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValviLiaFreeWordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaFreeWordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<FragmentValviLiaFreeWordSearchBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_free_word_search, null, false, component);
  }

  public static FragmentValviLiaFreeWordSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValviLiaFreeWordSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding to this type; the view is expected to be the root of this
    // layout.
    return (FragmentValviLiaFreeWordSearchBinding)bind(component, view, R.layout.fragment_ec_connect_free_word_search);
  }
}
