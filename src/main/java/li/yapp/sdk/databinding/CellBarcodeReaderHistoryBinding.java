/*
 * Abstract binding for cell_barcode_reader_history holding the code, date and delete TextViews
 * plus a bindable YLBarcodeReaderHistoryCell view model, whose setter the concrete subclass
 * supplies. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * that layout id. Those without a component argument pass DataBindingUtil.getDefaultComponent().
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
import java.lang.Deprecated;
import java.lang.Object;
import li.yapp.sdk.R;
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell;

public abstract class CellBarcodeReaderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView delete;

  /**
   * Protected so the subclass can read it during executeBindings; getViewModel returns it as last
   * set, possibly null.
   */
  @Bindable
  protected YLBarcodeReaderHistoryCell mViewModel;

  protected CellBarcodeReaderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView code, TextView date, TextView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.date = date;
    this.delete = delete;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views change on the next binding
   * pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable YLBarcodeReaderHistoryCell viewModel);

  @Nullable
  public YLBarcodeReaderHistoryCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBarcodeReaderHistoryBinding>inflateInternal(inflater, R.layout.cell_barcode_reader_history, root, attachToRoot, component);
  }

  @NonNull
  public static CellBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root detached and without parent-derived layout
    // params.
    return ViewDataBinding.<CellBarcodeReaderHistoryBinding>inflateInternal(inflater, R.layout.cell_barcode_reader_history, null, false, component);
  }

  public static CellBarcodeReaderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBarcodeReaderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated cell_barcode_reader_history layout for this cast to
    // hold.
    return (CellBarcodeReaderHistoryBinding)bind(component, view, R.layout.cell_barcode_reader_history);
  }
}
