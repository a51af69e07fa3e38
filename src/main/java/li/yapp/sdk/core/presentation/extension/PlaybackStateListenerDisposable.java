package li.yapp.sdk.core.presentation.extension;

import d4.j0_2;

/**
 * Handle that undoes a doOnPlaybackStateReady registration by removing the listener from the same
 * player.
 */
public final class PlaybackStateListenerDisposable implements DoOnPlaybackStateReadyDisposable {
    public final j0_2 player;
    public final PlayerExtKt$doOnPlaybackStateReady$listener$1 listener;

    public PlaybackStateListenerDisposable(j0_2 player, PlayerExtKt$doOnPlaybackStateReady$listener$1 listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override // li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable
    public final void dispose() {
        j0_2 player = this.player;
        j0_2.c_2 listener = this.listener;
        // Removes the listener from the player; dispose is meant to pair with the earlier
        // registration of that same listener.
        player.X(listener);
    }
}
