/*
 * Exposes the views of fragment_yappli_review_dialog, a five-star rating panel with send, cancel
 * and close controls and a thanks message, along with five bindable variables that drive it.
 * Getters here return the stored fields. The subclass implements the setters so that each
 * assignment also marks its dirty bit and schedules a rebind. Callers create an instance through
 * an inflate or bind factory and then set the view model and state values. The rebind then updates
 * click listeners, the send button's enabled state, visibility and star highlighting.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Boolean;
import java.lang.Deprecated;
import java.lang.Integer;
import java.lang.Object;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;

public abstract class FragmentYappliReviewDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout reviewContainer;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView thanksDescriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Target of every click listener; while it is null, the subclass removes the listeners from the
   * stars and buttons.
   */
  @Bindable
  protected YappliReviewDialogViewModel mViewModel;

  /**
   * When true, the send button is disabled; null is treated as false.
   */
  @Bindable
  protected Boolean mIsSent;

  /**
   * Chooses between the rating container and the thanks text; null counts as false, which shows
   * the rating container.
   */
  @Bindable
  protected Boolean mIsShowingThanksView;

  /**
   * Number of leading stars shown as activated; null is read as 0.
   */
  @Bindable
  protected Integer mStarCount;

  /**
   * Stored for callers only; setting it marks no dirty bit, so it never triggers a view update by
   * itself.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Stores views the subclass has already located and cast; every field is final, so the view
   * references can't change after construction.
   */
  protected FragmentYappliReviewDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, ImageView closeButton,
      LinearLayout reviewContainer, Button sendButton, ImageView star1, ImageView star2,
      ImageView star3, ImageView star4, ImageView star5, TextView thanksDescriptionText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.reviewContainer = reviewContainer;
    this.sendButton = sendButton;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.thanksDescriptionText = thanksDescriptionText;
    this.titleText = titleText;
  }

  /**
   * Implemented by the subclass so the assignment also sets the view model's dirty bit and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable YappliReviewDialogViewModel viewModel);

  @Nullable
  public YappliReviewDialogViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsSent(@Nullable Boolean isSent);

  @Nullable
  public Boolean getIsSent() {
    return mIsSent;
  }

  public abstract void setIsShowingThanksView(@Nullable Boolean isShowingThanksView);

  @Nullable
  public Boolean getIsShowingThanksView() {
    return mIsShowingThanksView;
  }

  public abstract void setStarCount(@Nullable Integer starCount);

  @Nullable
  public Integer getStarCount() {
    return mStarCount;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentYappliReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so the four-argument overload is the one place
    // that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYappliReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Giving root lets the inflated root get layout params from that parent even when attachToRoot
    // is false.
    return ViewDataBinding.<FragmentYappliReviewDialogBinding>inflateInternal(inflater, R.layout.fragment_yappli_review_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYappliReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYappliReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentYappliReviewDialogBinding>inflateInternal(inflater, R.layout.fragment_yappli_review_dialog, null, false, component);
  }

  public static FragmentYappliReviewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYappliReviewDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree came from fragment_yappli_review_dialog.
    return (FragmentYappliReviewDialogBinding)bind(component, view, R.layout.fragment_yappli_review_dialog);
  }
}
