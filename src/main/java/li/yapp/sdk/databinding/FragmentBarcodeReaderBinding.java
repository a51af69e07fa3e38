/*
 * Abstract binding for the barcode reader layout. It exposes the close button, the footer card and
 * the camera preview, holds the bindable view model, and offers static inflate and bind helpers
 * that all resolve to fragment_barcode_reader. The non-deprecated overloads pass the default
 * DataBindingComponent to the deprecated ones, which do the work through ViewDataBinding.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import li.yapp.sdk.R;
import li.yapp.sdk.features.barcode.presentation.view.customview.YLCameraSourcePreview;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;

public abstract class FragmentBarcodeReaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CardView footer;

  @NonNull
  public final YLCameraSourcePreview preview;

  /**
   * Written by setViewModel in the implementing class; getViewModel returns it and gives null
   * before any model is set.
   */
  @Bindable
  protected YLBarcodeReaderViewModel mViewModel;

  protected FragmentBarcodeReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, CardView footer, YLCameraSourcePreview preview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.footer = footer;
    this.preview = preview;
  }

  /**
   * Implementations store the model and schedule a rebind, so the click listeners on the views
   * follow the new model.
   */
  public abstract void setViewModel(@Nullable YLBarcodeReaderViewModel viewModel);

  @Nullable
  public YLBarcodeReaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<FragmentBarcodeReaderBinding>inflateInternal(inflater, R.layout.fragment_barcode_reader, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached to a container and gets no layout
    // parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null root and attachToRoot set to false.
    return ViewDataBinding.<FragmentBarcodeReaderBinding>inflateInternal(inflater, R.layout.fragment_barcode_reader, null, false, component);
  }

  public static FragmentBarcodeReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBarcodeReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds when that view came from
    // fragment_barcode_reader.
    return (FragmentBarcodeReaderBinding)bind(component, view, R.layout.fragment_barcode_reader);
  }
}
