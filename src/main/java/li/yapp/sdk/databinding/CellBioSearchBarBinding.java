/*
 * Typed binding for cell_bio_search_bar that exposes its YLBioSearchBarView as search and holds a
 * bindable YLBioSearchBarCell. Every static factory resolves through ViewDataBinding with that
 * layout id. The concrete subclass implements setCell and attaches the cell's handlers to the
 * search view.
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
import java.lang.Deprecated;
import java.lang.Object;
import li.yapp.sdk.R;
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell;
import li.yapp.sdk.features.freelayout.view.customview.YLBioSearchBarView;

public abstract class CellBioSearchBarBinding extends ViewDataBinding {
  /**
   * Located by id in the inflated tree; on each rebind it receives the editor-action and
   * item-click listeners built from the cell.
   */
  @NonNull
  public final YLBioSearchBarView search;

  /**
   * Read back by getCell; only setCell writes it, and that call also schedules a rebind.
   */
  @Bindable
  protected YLBioSearchBarCell mCell;

  protected CellBioSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YLBioSearchBarView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
  }

  /**
   * Passing null installs null listeners on search at the next rebind.
   */
  public abstract void setCell(@Nullable YLBioSearchBarCell cell);

  @Nullable
  public YLBioSearchBarCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellBioSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBioSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<CellBioSearchBarBinding>inflateInternal(inflater, R.layout.cell_bio_search_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CellBioSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBioSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout params.
    return ViewDataBinding.<CellBioSearchBarBinding>inflateInternal(inflater, R.layout.cell_bio_search_bar, null, false, component);
  }

  public static CellBioSearchBarBinding bind(@NonNull View view) {
    // The view must be the root of an inflated cell_bio_search_bar layout for the lookup by layout
    // id to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBioSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellBioSearchBarBinding)bind(component, view, R.layout.cell_bio_search_bar);
  }
}
