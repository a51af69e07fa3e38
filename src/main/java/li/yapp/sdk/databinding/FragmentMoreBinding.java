/*
 * Declares the More screen binding, which exposes a ListView and a bindable YLMoreViewModel. Its
 * factory methods either inflate the fragment_more layout or attach to an already-inflated view.
 * The non-deprecated inflate and bind overloads only supply DataBindingUtil's default component
 * and delegate to their deprecated counterparts, which do the work through the runtime.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final ListView list;

  /**
   * Set by the subclass's setViewmodel, which also schedules the rebind that wires the list's
   * click listener; getViewmodel returns null until a model is set.
   */
  @Bindable
  protected YLMoreViewModel mViewmodel;

  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewmodel(@Nullable YLMoreViewModel viewmodel);

  @Nullable
  public YLMoreViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached anywhere.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
