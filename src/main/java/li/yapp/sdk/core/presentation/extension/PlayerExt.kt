/*
 * Runs a callback once, the first time the Player reports STATE_READY after this call, by
 * registering a one-shot Player.Listener. The listener removes itself from the player before it
 * invokes the callback, so a later return to the ready state does nothing. If the player is
 * already ready when this is called, nothing runs until the state changes away and back again,
 * because only state changes are reported. The player and the listener are both handed to the
 * returned PlaybackStateListenerDisposable.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup

/**
 * 再生状態が Player.STATE_READY へと移行した際に処理を実行します。
 *
 * @param onPlaybackStateReady 再生状態が Player.STATE_READY へと移行した際に実行される処理です。
 */
fun Player.doOnPlaybackStateReady(
    onPlaybackStateReady: () -> Unit
): DoOnPlaybackStateReadyDisposable {
    val listener = object : Player.Listener {

        override fun onPlaybackStateChanged(state: Int) {
            // Only STATE_READY triggers the callback; idle, buffering and ended leave the listener
            // in place, so idle → buffering → ready runs it exactly once, at ready.
            if (state == Player.STATE_READY) {
                // 一度だけ実行するためリスナーを解除します。
                this@doOnPlaybackStateReady.removeListener(this)
                // This runs after the removal, so a callback that drives the player back through
                // buffering to ready cannot trigger itself a second time.
                onPlaybackStateReady.invoke()
            }
        }

        // From here on every override has an empty body, so all other events are received and
        // ignored; only the state change above has any effect.
        override fun onEvents(player: Player, events: Player.Events) {
        }

        override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
        }

        override fun onAudioSessionIdChanged(audioSessionId: Int) {
        }

        override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
        }

        override fun onCues(cueGroup: CueGroup) {
        }

        override fun onCues(cues: MutableList<Cue>) {
        }

        override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
        }

        override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
        }

        override fun onLoadingChanged(isLoading: Boolean) {
        }

        override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        }

        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        }

        override fun onMetadata(metadata: Metadata) {
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        }

        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        }

        override fun onPlayerError(error: PlaybackException) {
        }

        override fun onPlayerErrorChanged(error: PlaybackException?) {
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        }

        override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
        }

        override fun onPositionDiscontinuity(reason: Int) {
        }

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
        }

        override fun onRenderedFirstFrame() {
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
        }

        override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
        }

        override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
        }

        fun onSeekProcessed() {
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        }

        override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
        }

        override fun onSurfaceSizeChanged(width: Int, height: Int) {
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        }

        override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
        }

        override fun onTracksChanged(tracks: Tracks) {
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
        }

        override fun onVolumeChanged(volume: Float) {
        }
    }
    // The listener is registered before returning, so the callback can fire on any state change
    // from now on, including one caused by the caller right after this call.
    addListener(listener)
    // The disposable receives both the player and the listener, which is what is needed to detach
    // the listener if ready never comes.
    return PlaybackStateListenerDisposable(this, listener)
}
