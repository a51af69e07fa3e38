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

public abstract class FragmentPointCardLandscapeBarcodeBinding extends ViewDataBinding {
  protected FragmentPointCardLandscapeBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPointCardLandscapeBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointCardLandscapeBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointCardLandscapeBarcodeBinding>inflateInternal(inflater, R.layout.fragment_point_card_landscape_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointCardLandscapeBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointCardLandscapeBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPointCardLandscapeBarcodeBinding>inflateInternal(inflater, R.layout.fragment_point_card_landscape_barcode, null, false, component);
  }

  public static FragmentPointCardLandscapeBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointCardLandscapeBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPointCardLandscapeBarcodeBinding)bind(component, view, R.layout.fragment_point_card_landscape_barcode);
  }
}
