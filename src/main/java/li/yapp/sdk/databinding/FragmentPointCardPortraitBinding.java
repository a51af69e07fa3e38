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

public abstract class FragmentPointCardPortraitBinding extends ViewDataBinding {
  protected FragmentPointCardPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPointCardPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointCardPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointCardPortraitBinding>inflateInternal(inflater, R.layout.fragment_point_card_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointCardPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointCardPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPointCardPortraitBinding>inflateInternal(inflater, R.layout.fragment_point_card_portrait, null, false, component);
  }

  public static FragmentPointCardPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointCardPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPointCardPortraitBinding)bind(component, view, R.layout.fragment_point_card_portrait);
  }
}
