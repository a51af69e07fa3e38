package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import li.yapp.sdk.R;

public final class NavigationBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView navigationBarBackground;

  @NonNull
  public final FrameLayout navigationBarRightButtons;

  @NonNull
  public final TextView navigationBarTitle;

  private NavigationBarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView navigationBarBackground, @NonNull FrameLayout navigationBarRightButtons,
      @NonNull TextView navigationBarTitle) {
    this.rootView = rootView;
    this.navigationBarBackground = navigationBarBackground;
    this.navigationBarRightButtons = navigationBarRightButtons;
    this.navigationBarTitle = navigationBarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.navigation_bar_background;
      ImageView navigationBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBackground == null) {
        break missingId;
      }

      id = R.id.navigation_bar_right_buttons;
      FrameLayout navigationBarRightButtons = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarRightButtons == null) {
        break missingId;
      }

      id = R.id.navigation_bar_title;
      TextView navigationBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarTitle == null) {
        break missingId;
      }

      return new NavigationBarBinding((FrameLayout) rootView, navigationBarBackground,
          navigationBarRightButtons, navigationBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
