package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import li.yapp.sdk.R;

public abstract class FragmentPointCardLandscapeBinding extends ViewDataBinding {
  protected FragmentPointCardLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPointCardLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointCardLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointCardLandscapeBinding>inflateInternal(inflater, R.layout.fragment_point_card_landscape, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointCardLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointCardLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPointCardLandscapeBinding>inflateInternal(inflater, R.layout.fragment_point_card_landscape, null, false, component);
  }

  public static FragmentPointCardLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointCardLandscapeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPointCardLandscapeBinding)bind(component, view, R.layout.fragment_point_card_landscape);
  }
}
