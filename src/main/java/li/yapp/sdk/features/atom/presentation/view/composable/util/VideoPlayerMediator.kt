/*
 * Coordinates playback of the media3 players that belong to one Block, sharing one mediator per
 * block. Views register players with an order through addPlayer and unregister them through
 * removePlayer. Those calls and changes to playWhenReady all lead to updatePlayback, which picks
 * the players to start according to videoPlayType. resumePlayer sets the repeat mode, prepares or
 * rewinds the player and restores a position saved at removal. Players are held by soft
 * references, so entries whose player is gone are dropped on each update.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.media3.common.C
import androidx.media3.common.Player

import java.lang.ref.SoftReference
import java.util.HashMap
import java.util.WeakHashMap

import li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable
import li.yapp.sdk.core.presentation.extension.doOnPlaybackStateReady
import li.yapp.sdk.features.atom.domain.entity.appearance.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block

class VideoPlayerMediator {

    companion object {

        /**
         * Weak keys let a mediator be collected once its Block is no longer strongly referenced;
         * lookup uses Block's equals and hashCode.
         */
        private val mediators = WeakHashMap<Block, VideoPlayerMediator>()

        fun instanceForBlock(block: Block): VideoPlayerMediator {
            return mediators[block] ?: run {
                val newMediator = VideoPlayerMediator()
                mediators[block] = newMediator
                newMediator
            }
        }

        /**
         * Only the two repeat types loop a single item; for the others, moving to another video is
         * left to updatePlayback.
         */
        private fun resumePlayer(mediator: VideoPlayerMediator, player: Player) {
            // リピートタイプ設定
            player.setRepeatMode(
                when (mediator.videoPlayType) {
                    VideoAItemAppearance.VideoPlayType.PLAY_ONE_ONCE,
                    VideoAItemAppearance.VideoPlayType.PLAY_ONE_SEQUENTIAL,
                    VideoAItemAppearance.VideoPlayType.PLAY_ALL_ONCE -> Player.REPEAT_MODE_OFF
                    VideoAItemAppearance.VideoPlayType.PLAY_ONE_REPEAT,
                    VideoAItemAppearance.VideoPlayType.PLAY_ALL_REPEAT -> Player.REPEAT_MODE_ONE
                }
            )

            // An idle player must be prepared before it can play, and an ended one is rewound, or
            // starting it would show nothing new.
            when (player.playbackState) {
                Player.STATE_IDLE -> {
                    player.prepare()
                }
                Player.STATE_ENDED -> {
                    player.seekToDefaultPosition()
                }
            }

            // A saved position is consumed once: removing it here means a later resume of the same
            // order starts from the player's own position. The seek is deferred until the player
            // reports ready, and playback starts after it if still enabled.
            val lastPosition = mediator.players.firstOrNull { it.player == player }?.order?.let { mediator.savedPositions.remove(it) } ?: C.TIME_UNSET
            // Dispose of any pending ready callback first, so each player has at most one deferred
            // seek.
            mediator.disposables.remove(player)?.dispose()
            if (lastPosition != C.TIME_UNSET) {
                mediator.disposables[player] = player.doOnPlaybackStateReady {
                    player.seekTo(lastPosition)
                    player.setPlayWhenReady(mediator.playWhenReady)
                }
            } else {
                // Without a saved position, playback starts even if the mediator's playWhenReady
                // flag is false.
                player.setPlayWhenReady(true)
            }
        }
    }

    /**
     * order sets the sort position among players, and player turns null once the soft reference is
     * cleared.
     */
    private class PlayerEntry(
        val order: Int,
        player: Player,
    ) {
        private val playerRef: SoftReference<Player> = SoftReference(player)

        val player: Player?
            get() = playerRef.get()
    }


    /**
     * Only a real change reruns updatePlayback, so assigning the same value twice has no effect.
     */
    var playWhenReady: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                updatePlayback(value)
            }
        }
    /**
     * Read when a player is added, so switching to sequential later does not attach the end
     * listener to players already added.
     */
    var videoPlayType: VideoAItemAppearance.VideoPlayType = VideoAItemAppearance.VideoPlayType.PLAY_ONE_ONCE

    private val players: MutableList<PlayerEntry> = mutableListOf()

    //削除時に保存した再生位置（order ごと）
    private val savedPositions: MutableMap<Int, Long> = HashMap()
    private val disposables: MutableMap<Player, DoOnPlaybackStateReadyDisposable> = WeakHashMap()
    private var currentPlayer: SoftReference<Player?> = SoftReference(null)

    /**
     * In sequential mode an ended player reruns updatePlayback, which moves on to the next player
     * by order.
     */
    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_ENDED -> {
                    updatePlayback(playWhenReady)
                }
                else -> {}
            }
        }
    }

    /**
     * Only the first live player can be resumed, and every other player is paused. If the
     * predicate rejects the first one, nothing plays: with orders 1 and 2 and a false predicate,
     * both are paused.
     */
    private fun playFirstMatching(fn: (Player) -> Boolean) {
        for ((index, player) in players.mapNotNull { it.player }.withIndex()) {
            if (index == 0 && fn(player)) {
                resumePlayer(this, player)
                currentPlayer = SoftReference(player)
            } else {
                player.setPlayWhenReady(false)
            }
        }
    }

    fun addPlayer(order: Int, player: Player) {
        if (videoPlayType == VideoAItemAppearance.VideoPlayType.PLAY_ONE_SEQUENTIAL) {
            player.addListener(listener)
        }
        // Adding the same player again replaces its entry, so its order can change without
        // creating a duplicate.
        players.removeIf { it.player === player }
        players.add(PlayerEntry(order, player))

        if (players.size > 1) {
            players.sortBy { it.order }
        }

        val currentPlayer = currentPlayer.get()
        // While the current player is ready, adding another player leaves playback as it is.
        if (currentPlayer == null || currentPlayer.playbackState != Player.STATE_READY) {
            updatePlayback(playWhenReady)
        }
    }

    fun removePlayer(player: Player) {
        val entry = players.find { it.player == player } ?: return
        disposables.remove(player)?.dispose()
        // Only a ready player's position is kept, keyed by order, so the next player added for
        // that order resumes from it.
        if (player.playbackState == Player.STATE_READY) {
            savedPositions[entry.order] = player.currentPosition
        }
        player.setPlayWhenReady(false)
        player.removeListener(listener)
        players.remove(entry)

        // Losing the current player hands playback on according to the play type.
        if (currentPlayer.get() == player) {
            currentPlayer.clear()
            updatePlayback(playWhenReady)
        }
    }

    private fun updatePlayback(playWhenReady: Boolean) {
        // Drop entries whose players were collected before choosing what to play.
        players.removeIf { it.player == null }

        if (playWhenReady) {
            when (videoPlayType) {
                VideoAItemAppearance.VideoPlayType.PLAY_ALL_ONCE -> {
                    players.mapNotNull { it.player }.filter {
                        it.playbackState != Player.STATE_ENDED
                    }.forEach {
                        resumePlayer(this, it)
                    }
                }
                VideoAItemAppearance.VideoPlayType.PLAY_ALL_REPEAT -> {
                    players.mapNotNull { it.player }.forEach {
                        resumePlayer(this, it)
                    }
                }
                VideoAItemAppearance.VideoPlayType.PLAY_ONE_ONCE -> {
                    val currentPlayer = currentPlayer.get()
                    if (currentPlayer?.playbackState == Player.STATE_READY) {
                        resumePlayer(this, currentPlayer)
                    } else {
                        // This restarts the first player unless it is the current one and has
                        // ended, so a once-only video is not replayed; with no current player, the
                        // predicate is always true.
                        playFirstMatching { it != currentPlayer || it.playbackState != Player.STATE_ENDED }
                    }
                }
                VideoAItemAppearance.VideoPlayType.PLAY_ONE_REPEAT -> {
                    currentPlayer.get()?.let {
                        resumePlayer(this, it)
                    } ?: run {
                        playFirstMatching { true }
                    }
                }
                VideoAItemAppearance.VideoPlayType.PLAY_ONE_SEQUENTIAL -> {
                    currentPlayer.get()?.let {
                        if (it.playbackState == Player.STATE_ENDED) {
                            // If the current player is last, getOrNull returns null and nothing
                            // advances. If it is not in the list, the index is -1 and the first
                            // player is chosen.
                            val index = players.indexOfFirst { entry -> entry.player == it }
                            val player = players.getOrNull(index + 1)?.player
                            if (player != null) {
                                it.setPlayWhenReady(false)
                                currentPlayer = SoftReference(player)
                                resumePlayer(this, player)
                            }
                        } else {
                            resumePlayer(this, it)
                        }
                    } ?: run {
                        playFirstMatching { true }
                    }
                }
            }
        } else {
            // Pausing stops every registered player, whatever the play type.
            players.forEach {
                it.player?.setPlayWhenReady(false)
            }
        }
    }
}
