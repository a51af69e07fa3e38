/*
 * A handle that detaches a Player.Listener from the Player it was registered on. Calling dispose
 * removes that pairing, so the listener stops getting playback callbacks.
 */
package li.yapp.sdk.core.presentation.extension;

import androidx.media3.common.Player;

public final class PlaybackStateListenerDisposable implements DoOnPlaybackStateReadyDisposable {
    public final Player player;
    public final Player.Listener listener;

    public PlaybackStateListenerDisposable(Player player, Player.Listener listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override // li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable
    public final void dispose() {
        Player player = this.player;
        Player.Listener listener = this.listener;
        player.removeListener(listener);
    }
}
