/*
 * Abstract binding for cell_bio_normal holding a SelectableRoundedImageView, a title TextView and
 * a ViewStubProxy for the video stub, with a bindable YLBioNormalCell whose setter the subclass
 * provides. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * this layout id. They fall back to DataBindingUtil.getDefaultComponent() when no component is
 * passed.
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
import androidx.databinding.ViewStubProxy;
import com.joooonho.SelectableRoundedImageView;
import java.lang.Deprecated;
import java.lang.Object;
import li.yapp.sdk.R;
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell;

public abstract class CellBioNormalBinding extends ViewDataBinding {
  @NonNull
  public final SelectableRoundedImageView backgroundImageOnce;

  /**
   * Written by the subclass from the cell's title on each binding pass.
   */
  @NonNull
  public final TextView title;

  /**
   * Its views exist only after the stub inflates; getBinding() is null before that.
   */
  @NonNull
  public final ViewStubProxy video;

  @Bindable
  protected YLBioNormalCell mCell;

  protected CellBioNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectableRoundedImageView backgroundImageOnce,
      TextView title,
      ViewStubProxy video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageOnce = backgroundImageOnce;
    this.title = title;
    this.video = video;
  }

  /**
   * Implementations store the cell and schedule a rebind; the title updates on the next pass.
   */
  public abstract void setCell(@Nullable YLBioNormalCell cell);

  @Nullable
  public YLBioNormalCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellBioNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBioNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBioNormalBinding>inflateInternal(inflater, R.layout.cell_bio_normal, root, attachToRoot, component);
  }

  @NonNull
  public static CellBioNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBioNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<CellBioNormalBinding>inflateInternal(inflater, R.layout.cell_bio_normal, null, false, component);
  }

  public static CellBioNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBioNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated cell_bio_normal layout or the cast fails.
    return (CellBioNormalBinding)bind(component, view, R.layout.cell_bio_normal);
  }
}
