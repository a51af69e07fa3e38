/*
 * Holds typed references to the five identified views of the fragment_ec_connect_search_top layout
 * and offers static factories that either inflate that layout or attach to a view tree already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. The shorter overloads only add DataBindingUtil's default component before delegating.
 * The concrete subclass locates the views and passes them through the protected constructor, and
 * no bindable variables are declared, so callers use this type only to reach views.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import li.yapp.sdk.R;

public abstract class FragmentValviLiaSearchTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout parameterList;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final TextView searchButton;

  /**
   * Receives views the subclass has already located and cast; _localFieldCount goes to
   * ViewDataBinding unchanged, and the subclass passes 0 because nothing observable is tracked.
   */
  protected FragmentValviLiaSearchTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton,
      TextView title,
      LinearLayout parameterList,
      TextView clearButton,
      TextView searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.title = title;
    this.parameterList = parameterList;
    this.clearButton = clearButton;
    this.searchButton = searchButton;
  }

  /**
   * Behaves exactly like the four-argument form called with the default component; when
   * attachToRoot is true the inflated root is added to root.
   */
  @NonNull
  public static FragmentValviLiaSearchTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaSearchTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Giving root lets LayoutInflater compute the layout params of the inflated root against that
    // parent even when attachToRoot is false.
    return ViewDataBinding.<FragmentValviLiaSearchTopBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_search_top, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValviLiaSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is attached nowhere and receives no layout params
    // from a container.
    return ViewDataBinding.<FragmentValviLiaSearchTopBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_search_top, null, false, component);
  }

  public static FragmentValviLiaSearchTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValviLiaSearchTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_ec_connect_search_top.
    return (FragmentValviLiaSearchTopBinding)bind(component, view, R.layout.fragment_ec_connect_search_top);
  }
}
