/*
 * Exposes the music child screen's views as final fields. They cover the collapsed player bar's
 * image, title, transport buttons and progress bar, a larger set of transport buttons, a Compose
 * host for playback speed, and the track list. inflate builds fragment_music_child with the
 * default component and returns the concrete binding, whose constructor fills each field once.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Object;
import li.yapp.sdk.R;

public abstract class FragmentMusicChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playerBarButtonImage;

  @NonNull
  public final TextView playerTitle;

  @NonNull
  public final ImageView playerBarPrevButton;

  @NonNull
  public final ImageView playerBarPlayButton;

  @NonNull
  public final ImageView playerBarSkipButton;

  @NonNull
  public final ProgressBar playerBarSeekBar;

  @NonNull
  public final ImageView playerPrevButton;

  @NonNull
  public final ImageView playerPlayButton;

  @NonNull
  public final ImageView playerSkipButton;

  @NonNull
  public final ComposeView musicChangeSpeed;

  @NonNull
  public final RecyclerView musicList;

  /**
   * Arguments arrive in the order the subclass reads bindings slots 1 to 11. Several are
   * ImageView, so a reordering would compile yet point fields at the wrong buttons.
   */
  protected FragmentMusicChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playerBarButtonImage, TextView playerTitle, ImageView playerBarPrevButton,
      ImageView playerBarPlayButton, ImageView playerBarSkipButton, ProgressBar playerBarSeekBar,
      ImageView playerPrevButton, ImageView playerPlayButton, ImageView playerSkipButton,
      ComposeView musicChangeSpeed, RecyclerView musicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerBarButtonImage = playerBarButtonImage;
    this.playerTitle = playerTitle;
    this.playerBarPrevButton = playerBarPrevButton;
    this.playerBarPlayButton = playerBarPlayButton;
    this.playerBarSkipButton = playerBarSkipButton;
    this.playerBarSeekBar = playerBarSeekBar;
    this.playerPrevButton = playerPrevButton;
    this.playerPlayButton = playerPlayButton;
    this.playerSkipButton = playerSkipButton;
    this.musicChangeSpeed = musicChangeSpeed;
    this.musicList = musicList;
  }

  @NonNull
  public static FragmentMusicChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated views.
    return ViewDataBinding.<FragmentMusicChildBinding>inflateInternal(inflater, R.layout.fragment_music_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
