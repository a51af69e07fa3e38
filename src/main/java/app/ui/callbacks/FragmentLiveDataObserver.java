/*
 * Observer shared by two fragments, chosen by type code. Code 0 lets an AR fragment configure its
 * session once a list arrives. Any other code paints a music fragment's player buttons, progress
 * bar and list dividers from a design configuration. Null values change nothing in either branch.
 * The fragment passed in must be the kind its code expects, or the cast throws.
 */
package app.ui.callbacks;

import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import li.yapp.sdk.databinding.FragmentMusicChildBinding;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment;
import li.yapp.sdk.features.music.presentation.view.YLMusicChildFragment;
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentLiveDataObserver implements Observer<Object> {
    /**
     * Only 0 selects the AR branch; every other value, including negatives, selects the music
     * branch.
     */
    public final int type;
    public final Fragment fragment;

    public FragmentLiveDataObserver(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                YLARCoreAugmentedImageFragment arFragment = (YLARCoreAugmentedImageFragment) this.fragment;
                List list = (List) obj;
                YLARCoreAugmentedImageFragment.Companion companion = YLARCoreAugmentedImageFragment.Companion;
                Intrinsics.checkNotNullParameter(arFragment, "this$0");
                // The list's contents are never read. Any non-null list, even an empty one,
                // triggers configureSession, and null leaves the session as it is.
                if (list != null) {
                    arFragment.configureSession();
                    return;
                }
                return;
            default:
                YLMusicChildFragment musicFragment = (YLMusicChildFragment) this.fragment;
                YLMusicViewModel.DesignConfig designConfig = (YLMusicViewModel.DesignConfig) obj;
                YLMusicChildFragment.Companion companion2 = YLMusicChildFragment.Companion;
                Intrinsics.checkNotNullParameter(musicFragment, "this$0");
                // A null configuration returns without touching any view.
                if (designConfig != null) {
                    // The binding may be null, so each view is fetched through a null check and
                    // styled only if present. With no binding, all nine are null and nothing is
                    // painted.
                    FragmentMusicChildBinding fragmentMusicChildBinding = musicFragment.binding;
                    ImageView playerBarButtonImage = fragmentMusicChildBinding != null ? fragmentMusicChildBinding.playerBarButtonImage : null;
                    ImageView playerPrevButton = fragmentMusicChildBinding != null ? fragmentMusicChildBinding.playerPrevButton : null;
                    ImageView playerPlayButton = fragmentMusicChildBinding != null ? fragmentMusicChildBinding.playerPlayButton : null;
                    ImageView playerSkipButton = fragmentMusicChildBinding != null ? fragmentMusicChildBinding.playerSkipButton : null;
                    ImageView playerBarPrevButton = fragmentMusicChildBinding != null ? fragmentMusicChildBinding.playerBarPrevButton : null;
                    ImageView playerBarPlayButton = fragmentMusicChildBinding != null ? fragmentMusicChildBinding.playerBarPlayButton : null;
                    ImageView playerBarSkipButton = fragmentMusicChildBinding != null ? fragmentMusicChildBinding.playerBarSkipButton : null;
                    ProgressBar progressBar = fragmentMusicChildBinding != null ? fragmentMusicChildBinding.playerBarSeekBar : null;
                    RecyclerView recyclerView = fragmentMusicChildBinding != null ? fragmentMusicChildBinding.musicList : null;
                    if (playerBarButtonImage != null) {
                        // Each button has its own colour in the configuration. SRC_IN keeps the
                        // icon's shape and replaces its colours, so transparent pixels stay
                        // transparent while opaque ones take the configured colour.
                        playerBarButtonImage.setColorFilter(designConfig.getPlayerBarButtonColor(), PorterDuff.Mode.SRC_IN);
                    }
                    if (playerPrevButton != null) {
                        playerPrevButton.setColorFilter(designConfig.getPlayerPrevButtonColor(), PorterDuff.Mode.SRC_IN);
                    }
                    if (playerPlayButton != null) {
                        playerPlayButton.setColorFilter(designConfig.getPlayerPlayButtonColor(), PorterDuff.Mode.SRC_IN);
                    }
                    if (playerSkipButton != null) {
                        playerSkipButton.setColorFilter(designConfig.getPlayerSkipButtonColor(), PorterDuff.Mode.SRC_IN);
                    }
                    if (playerBarPrevButton != null) {
                        playerBarPrevButton.setColorFilter(designConfig.getPlayerBarPrevButtonColor(), PorterDuff.Mode.SRC_IN);
                    }
                    if (playerBarPlayButton != null) {
                        playerBarPlayButton.setColorFilter(designConfig.getPlayerBarPlayButtonColor(), PorterDuff.Mode.SRC_IN);
                    }
                    if (playerBarSkipButton != null) {
                        playerBarSkipButton.setColorFilter(designConfig.getPlayerBarSkipButtonColor(), PorterDuff.Mode.SRC_IN);
                    }
                    if (progressBar != null) {
                        // Only the progress drawable is tinted, and the bar's background gets a
                        // separate plain colour, so the filled and unfilled parts can differ.
                        progressBar.getProgressDrawable().setColorFilter(designConfig.getPlayerBarProgressTintColor(), PorterDuff.Mode.SRC_IN);
                        progressBar.setBackgroundColor(designConfig.getPlayerBarProgressBackgroundTintColor());
                    }
                    if (recyclerView != null) {
                        // The divider is drawn with the list border colour from the configuration.
                        ColorDrawable colorDrawable = new ColorDrawable(designConfig.getListBorderColor());
                        // Orientation 1 is DividerItemDecoration.VERTICAL, so the divider is drawn
                        // between rows stacked top to bottom.
                        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(musicFragment.getActivity(), 1);
                        dividerItemDecoration.setDrawable(colorDrawable);
                        // Any decoration added by an earlier call is not removed. Two non-null
                        // configurations therefore leave two divider decorations on the list.
                        recyclerView.addItemDecoration(dividerItemDecoration);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
