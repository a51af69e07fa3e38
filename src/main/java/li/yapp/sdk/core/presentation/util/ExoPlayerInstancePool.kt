/*
 * Builds a new player for every retain call, loaded with the media source, and tracks it in a set
 * until release removes and frees it.
 */
package li.yapp.sdk.core.presentation.util

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource

/**
 * Shared by the screens that play videos (one per application): hands out players for media
 * sources and takes them back.
 */
class ExoPlayerInstancePool(private val context: Context) {
    private val players = mutableSetOf<ExoPlayer>()

    /** A player made from the application context, loaded with [mediaSource]. */
    suspend fun retain(mediaSource: MediaSource): ExoPlayer? {
        // Never reuses a tracked player; in this code the result is never null.
        val player = ExoPlayer.Builder(context).build()
        player.setMediaSource(mediaSource)
        players.add(player)
        return player
    }

    /** Stops and frees [player]; it is not used again. */
    fun release(player: ExoPlayer) {
        players.remove(player)
        player.release()
    }
}
