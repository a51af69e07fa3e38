/*
 * Click listener bound to one thumbnail position. Each click forwards the view and that position
 * to the fragment's thumbnail button listener, which is read at click time. Nothing happens while
 * that listener is null.
 */
package app.ui.listeners;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment;

public final class ThumbnailButtonClickListener implements android.view.View.OnClickListener {
    public final YLHomeThumbnailFragment fragment;
    public final int position;
    
    public ThumbnailButtonClickListener(YLHomeThumbnailFragment fragment, int position) {
        super();
        this.fragment = fragment;
        this.position = position;
    }
    
    @java.lang.Override()
    public final void onClick(@org.jetbrains.annotations.Nullable()
    android.view.View v) {
        YLHomeThumbnailFragment.OnThumbnailButtonClickListener listener = fragment.thumbnailButtonClickListener;
        if (listener != null) {
            listener.onThumbnailButtonClick(v, position);
        }
    }
}
