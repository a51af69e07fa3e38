/*
 * Abstract binding for cell_bio_carousel exposing the carousel RecyclerView and the
 * invisibleCarousel FrameLayout, plus a bindable YLBioCarouselCell set through the subclass's
 * setCell. All inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with
 * this layout id. When no component is given they substitute
 * DataBindingUtil.getDefaultComponent().
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Deprecated;
import java.lang.Object;
import li.yapp.sdk.R;
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell;

public abstract class CellBioCarouselBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView carousel;

  @NonNull
  public final FrameLayout invisibleCarousel;

  /**
   * Read back by getCell; holds whatever setCell last received, including null.
   */
  @Bindable
  protected YLBioCarouselCell mCell;

  protected CellBioCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView carousel,
      FrameLayout invisibleCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carousel = carousel;
    this.invisibleCarousel = invisibleCarousel;
  }

  /**
   * Implementations store the cell and schedule a rebind rather than updating views immediately.
   */
  public abstract void setCell(@Nullable YLBioCarouselCell cell);

  @Nullable
  public YLBioCarouselCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellBioCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBioCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root as part of
    // this call.
    return ViewDataBinding.<CellBioCarouselBinding>inflateInternal(inflater, R.layout.cell_bio_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static CellBioCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBioCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root comes back detached.
    return ViewDataBinding.<CellBioCarouselBinding>inflateInternal(inflater, R.layout.cell_bio_carousel, null, false, component);
  }

  public static CellBioCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBioCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast unless view is the root of an inflated cell_bio_carousel layout.
    return (CellBioCarouselBinding)bind(component, view, R.layout.cell_bio_carousel);
  }
}
