/*
 * Abstract data binding for a multiple-selection search screen that exposes its toolbar, list,
 * action texts and loading animation as fields, plus one bindable SearchMultipleSelectionInfo
 * variable. The concrete subclass implements setInfo, which stores the value and triggers a
 * rebind; getInfo returns whatever was last set. Every inflate and bind overload reaches
 * ViewDataBinding with the layout resource fragment_ec_connect_search_multiple_selection.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import java.lang.Deprecated;
import java.lang.Object;
import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo;

public abstract class FragmentValviLiaSearchMultipleSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView clear;

  @NonNull
  public final RecyclerView list;

  /**
   * Nullable, unlike the other views, so callers must check it before use.
   */
  @Nullable
  public final LottieAnimationView loading;

  @NonNull
  public final TextView ok;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarBorder;

  @Bindable
  protected SearchMultipleSelectionInfo mInfo;

  protected FragmentValviLiaSearchMultipleSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clear, RecyclerView list, LottieAnimationView loading,
      TextView ok, Toolbar toolbar, View toolbarBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.list = list;
    this.loading = loading;
    this.ok = ok;
    this.toolbar = toolbar;
    this.toolbarBorder = toolbarBorder;
  }

  /**
   * The implementation stores the value in mInfo, so the toolbar title follows it after the next
   * rebind.
   */
  public abstract void setInfo(@Nullable SearchMultipleSelectionInfo info);

  @Nullable
  public SearchMultipleSelectionInfo getInfo() {
    // Null until setInfo is first called.
    return mInfo;
  }

  @NonNull
  public static FragmentValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the layout to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentValviLiaSearchMultipleSelectionBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_search_multiple_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentValviLiaSearchMultipleSelectionBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_search_multiple_selection, null, false, component);
  }

  public static FragmentValviLiaSearchMultipleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValviLiaSearchMultipleSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root; the result is cast to this type.
    return (FragmentValviLiaSearchMultipleSelectionBinding)bind(component, view, R.layout.fragment_ec_connect_search_multiple_selection);
  }
}
