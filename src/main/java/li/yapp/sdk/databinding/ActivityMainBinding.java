package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import li.yapp.sdk.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NavigationBarBinding mainNavigationBarLayout;

  @NonNull
  public final FrameLayout musicPlayerContainer;

  @NonNull
  public final FrameLayout navigationBarContainer;

  @NonNull
  public final FrameLayout navigationBarContentContainer;

  @NonNull
  public final FrameLayout navigationBarLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ComposeView tabbar;

  @NonNull
  public final FrameLayout tangerineIconLayout;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout content,
      @NonNull ConstraintLayout main, @NonNull NavigationBarBinding mainNavigationBarLayout,
      @NonNull FrameLayout musicPlayerContainer, @NonNull FrameLayout navigationBarContainer,
      @NonNull FrameLayout navigationBarContentContainer, @NonNull FrameLayout navigationBarLayout,
      @NonNull ProgressBar progressBar, @NonNull ComposeView tabbar,
      @NonNull FrameLayout tangerineIconLayout) {
    this.rootView = rootView;
    this.content = content;
    this.main = main;
    this.mainNavigationBarLayout = mainNavigationBarLayout;
    this.musicPlayerContainer = musicPlayerContainer;
    this.navigationBarContainer = navigationBarContainer;
    this.navigationBarContentContainer = navigationBarContentContainer;
    this.navigationBarLayout = navigationBarLayout;
    this.progressBar = progressBar;
    this.tabbar = tabbar;
    this.tangerineIconLayout = tangerineIconLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.main_navigation_bar_layout;
      View mainNavigationBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationBarLayout == null) {
        break missingId;
      }
      NavigationBarBinding binding_mainNavigationBarLayout = NavigationBarBinding.bind(mainNavigationBarLayout);

      id = R.id.music_player_container;
      FrameLayout musicPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerContainer == null) {
        break missingId;
      }

      id = R.id.navigation_bar_container;
      FrameLayout navigationBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarContainer == null) {
        break missingId;
      }

      id = R.id.navigation_bar_content_container;
      FrameLayout navigationBarContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarContentContainer == null) {
        break missingId;
      }

      id = R.id.navigation_bar_layout;
      FrameLayout navigationBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabbar;
      ComposeView tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.tangerine_icon_layout;
      FrameLayout tangerineIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (tangerineIconLayout == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, content, main,
          binding_mainNavigationBarLayout, musicPlayerContainer, navigationBarContainer,
          navigationBarContentContainer, navigationBarLayout, progressBar, tabbar,
          tangerineIconLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
