/*
 * Exposes the cell_bio_pr_divided layout as a typed binding. It holds a rounded background image
 * view, a proxy for a video stub and a bindable YLBioPrDividedCell. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The concrete
 * subclass supplies setCell and the rebinding logic.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.joooonho.SelectableRoundedImageView;
import java.lang.Deprecated;
import java.lang.Object;
import li.yapp.sdk.R;
import li.yapp.sdk.features.freelayout.data.YLBioPrDividedCell;

public abstract class CellBioPrDividedBinding extends ViewDataBinding {
  @NonNull
  public final SelectableRoundedImageView backgroundImageOnce;

  /**
   * Wraps a ViewStub, so the video views exist only once the stub is inflated; until then the
   * proxy's getBinding returns null.
   */
  @NonNull
  public final ViewStubProxy video;

  /**
   * Backing field for getCell; the subclass's setCell writes it, marks it dirty and notifies
   * observers in the same call.
   */
  @Bindable
  protected YLBioPrDividedCell mCell;

  protected CellBioPrDividedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectableRoundedImageView backgroundImageOnce,
      ViewStubProxy video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageOnce = backgroundImageOnce;
    this.video = video;
  }

  /**
   * Implementations store the cell, flag it dirty and schedule a rebind rather than updating views
   * at once.
   */
  public abstract void setCell(@Nullable YLBioPrDividedCell cell);

  @Nullable
  public YLBioPrDividedCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellBioPrDividedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with whatever default component was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBioPrDividedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<CellBioPrDividedBinding>inflateInternal(inflater, R.layout.cell_bio_pr_divided, root, attachToRoot, component);
  }

  @NonNull
  public static CellBioPrDividedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBioPrDividedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<CellBioPrDividedBinding>inflateInternal(inflater, R.layout.cell_bio_pr_divided, null, false, component);
  }

  public static CellBioPrDividedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBioPrDividedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated cell_bio_pr_divided layout for the lookup by layout
    // id to yield this type.
    return (CellBioPrDividedBinding)bind(component, view, R.layout.cell_bio_pr_divided);
  }
}
