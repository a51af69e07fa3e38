/*
 * Exposes the input pager screen's views as final fields: navigation buttons, a page indicator,
 * the main pager, a container for a keyboard accessory view, and a bottom sheet with its own tabs
 * and pager. inflate builds the layout and returns the concrete binding. That binding's
 * constructor fills every field exactly once, so callers can hold these references for the
 * binding's lifetime.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import java.lang.Object;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.presentation.view.customview.PageIndicatorView;

public abstract class FragmentForm2InputPagerBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout keyboardAccessoryViewContainer;

  @NonNull
  public final Button prevButton;

  @NonNull
  public final LinearLayout nextButtonBar;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final MotionLayout bottomSheet;

  @NonNull
  public final TabLayout bottomSheetTabs;

  @NonNull
  public final ViewPager2 bottomSheetPager;

  /**
   * Parameter order must match the order in which the subclass passes bindings slots 1 to 11.
   * Swapping two parameters of the same type, such as the Button or ViewPager2 arguments, would
   * still compile but wire the wrong views.
   */
  protected FragmentForm2InputPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton, PageIndicatorView pageIndicator, Button skipButton, ViewPager2 viewPager, FrameLayout keyboardAccessoryViewContainer, Button prevButton, LinearLayout nextButtonBar, Button nextButton, MotionLayout bottomSheet, TabLayout bottomSheetTabs, ViewPager2 bottomSheetPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.pageIndicator = pageIndicator;
    this.skipButton = skipButton;
    this.viewPager = viewPager;
    this.keyboardAccessoryViewContainer = keyboardAccessoryViewContainer;
    this.prevButton = prevButton;
    this.nextButtonBar = nextButtonBar;
    this.nextButton = nextButton;
    this.bottomSheet = bottomSheet;
    this.bottomSheetTabs = bottomSheetTabs;
    this.bottomSheetPager = bottomSheetPager;
  }

  @NonNull
  public static FragmentForm2InputPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_form2_input_pager with the default binding component; attachToRoot decides
    // whether the new views are added to root.
    return ViewDataBinding.<FragmentForm2InputPagerBinding>inflateInternal(inflater, R.layout.fragment_form2_input_pager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
