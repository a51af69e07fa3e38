/*
 * Abstract binding for the barcode history layout. It exposes the delete-all TextView and the
 * history RecyclerView, holds the bindable history view model, and provides static inflate and
 * bind helpers for fragment_barcode_reader_history. The non-deprecated helpers only add the
 * default DataBindingComponent and delegate to the deprecated ones, which call ViewDataBinding.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Deprecated;
import java.lang.Object;
import li.yapp.sdk.R;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel;

public abstract class FragmentBarcodeReaderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteAll;

  @NonNull
  public final RecyclerView historyList;

  /**
   * Holds the last model given to setViewModel; it is null until one is set.
   */
  @Bindable
  protected YLBarcodeReaderHistoryViewModel mViewModel;

  protected FragmentBarcodeReaderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteAll, RecyclerView historyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAll = deleteAll;
    this.historyList = historyList;
  }

  /**
   * Implementations store the model and request a rebind, so the delete-all click handler calls
   * into the new model.
   */
  public abstract void setViewModel(@Nullable YLBarcodeReaderHistoryViewModel viewModel);

  @Nullable
  public YLBarcodeReaderHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated view to root, and false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the history layout and returns the binding created for its root.
    return ViewDataBinding.<FragmentBarcodeReaderHistoryBinding>inflateInternal(inflater, R.layout.fragment_barcode_reader_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent container, the result is neither attached nor given the parent's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null root and attachToRoot set to false.
    return ViewDataBinding.<FragmentBarcodeReaderHistoryBinding>inflateInternal(inflater, R.layout.fragment_barcode_reader_history, null, false, component);
  }

  public static FragmentBarcodeReaderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBarcodeReaderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds for views inflated from fragment_barcode_reader_history.
    return (FragmentBarcodeReaderHistoryBinding)bind(component, view, R.layout.fragment_barcode_reader_history);
  }
}
