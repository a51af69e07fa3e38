/*
 * Abstract binding for the form layout; it exposes two Lottie progress animation views and holds a
 * bindable FormLayoutInfo.Appearance that implementations set through setAppearance.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import java.lang.Object;
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

public abstract class FragmentForm2Binding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final LottieAnimationView progressBarBlur;

  /**
   * Returned by getAppearance; it is null until setAppearance is called.
   */
  @Bindable
  protected FormLayoutInfo.Appearance mAppearance;

  protected FragmentForm2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView progressBar, LottieAnimationView progressBarBlur) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressBarBlur = progressBarBlur;
  }

  /**
   * Each implementing class decides whether setting the appearance triggers a rebind.
   */
  public abstract void setAppearance(@Nullable FormLayoutInfo.Appearance appearance);

  @Nullable
  public FormLayoutInfo.Appearance getAppearance() {
    return mAppearance;
  }
}
