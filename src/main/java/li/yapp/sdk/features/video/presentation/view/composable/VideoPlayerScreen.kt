/*
 * Plays a video from a URI in Compose, wrapping one remembered ExoPlayer in a PlayerView and
 * drawing a fading loading indicator over it. VideoPlayerScreen owns the player, loads the media
 * item in a DisposableEffect and keeps wasPlaying and savedPosition across recreation, so playback
 * restarts where it stopped. VideoPlayer embeds the view and saves and restores the controller's
 * visibility. Both use LifecycleEffect to run their pause and resume callbacks.
 */
package li.yapp.sdk.features.video.presentation.view.composable

import android.net.Uri
import android.opengl.GLSurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize
import lifecycle.LifecycleCallbackObserver
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

@Composable
fun VideoPlayerScreen(
    modifier: Modifier,
    videoUri: Uri,
    playWhenReady: Boolean,
    onIsPlayingChanged: (isPlaying: Boolean) -> Unit,
) {
    val context = LocalContext.current
    // ローディングインジケーター表示制御
    var isLoading by remember { mutableStateOf(false) }
    var wasPlaying by rememberSaveable { mutableStateOf(false) }
    // Null means no pending seek; it is set on dispose, used once when the player is ready, then
    // cleared.
    var savedPosition by rememberSaveable { mutableStateOf<Long?>(null) }
    // Has no keys, so one player lives for this composition and is released only in onDispose.
    val exoPlayer: ExoPlayer = remember {
        val builder = ExoPlayer.Builder(context)
        builder.setTrackSelector(DefaultTrackSelector(context))
        builder.setLoadControl(DefaultLoadControl())
        // ビルダーは一度だけ使用できる
        builder.build()
    }

    // isPlaying is read before pause(); pausing first would always store false.
    LifecycleEffect(
        onResume = {
            if (wasPlaying) exoPlayer.play()
        },
        onPause = {
            wasPlaying = exoPlayer.isPlaying()
            exoPlayer.pause()
        }
    )

    // The listener is added before prepare() so the first state changes reach it.
    DisposableEffect(exoPlayer) {
        val mediaItem = MediaItem.Builder()
            .apply { setUri(videoUri) }
            .build()
        exoPlayer.setMediaItem(mediaItem)

        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // 再生準備完了
                if (playbackState == 3) {
                    savedPosition?.let { position ->
                        exoPlayer.seekTo(position)
                    }
                    // Cleared so a later return to the ready state, such as after buffering, does
                    // not seek back again.
                    savedPosition = null
                }
            }

            // For example, loading=true while playing gives false, so buffering ahead during
            // playback shows no spinner.
            override fun onIsLoadingChanged(loading: Boolean) {
                // 補足: loadingは再生による動画読み込み時にもtrueになるため純粋なローディング状態を判定
                isLoading = loading && !exoPlayer.isPlaying()
            }

            // Recomputed here because playback can start while loading stays true, which sends no
            // loading event; the spinner then hides.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                isLoading = exoPlayer.isLoading() && !exoPlayer.isPlaying()
                onIsPlayingChanged.invoke(isPlaying)
            }
        }
        exoPlayer.addListener(listener)
        // For example, with playWhenReady=false but a saved wasPlaying=true, playback starts on
        // its own.
        exoPlayer.setPlayWhenReady(wasPlaying || playWhenReady)
        exoPlayer.prepare()

        onDispose {
            // The position is read before release().
            savedPosition = exoPlayer.getCurrentPosition()
            exoPlayer.release()
        }
    }

    Box(
        modifier = modifier
    ) {
        VideoPlayer(
            modifier = Modifier.matchParentSize(),
            player = exoPlayer,
        )

        AnimatedVisibility(
            visible = isLoading,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            LoadingIndicator(color = Color.White, size = LoadingIndicatorSize.Custom(32.dp))
        }
    }
}

@Composable
fun VideoPlayer(
    modifier: Modifier,
    player: Player,
) {
    val context = LocalContext.current

    // 一時停止前のコントローラー表示状態
    val isPlayingState = remember { mutableStateOf(false) }

    // The view is created once and bound to the player here.
    val playerView = remember {
        PlayerView(context, null).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setPlayer(player)
        }
    }

    // ライフサイクルに合わせてコントローラー表示とサーフェスを制御
    LifecycleEffect(
        onResume = {
            if (!isPlayingState.value) playerView.showController()
            (playerView.videoSurfaceView as? GLSurfaceView)?.onResume()
        },
        onPause = {
            isPlayingState.value = playerView.isControllerFullyVisible() == true
            (playerView.videoSurfaceView as? GLSurfaceView)?.onPause()
        }
    )

    // The factory returns the remembered view, so recomposition reuses the same PlayerView.
    AndroidView(
        modifier = modifier,
        factory = { playerView }
    )
}

@Composable
fun LifecycleEffect(
    onResume: () -> Unit,
    onPause: () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed only on the owner, so the observer keeps the callbacks from when it was created and is
    // re-registered only if the owner changes.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleCallbackObserver(onResume, onPause)

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
