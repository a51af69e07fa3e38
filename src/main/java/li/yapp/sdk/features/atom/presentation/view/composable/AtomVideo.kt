/*
 * Shows a video block at 16:9, where a VideoContent snapshot decides which layers AtomVideo
 * stacks: the thumbnail or the live player view underneath, and a spinner or reload prompt on top.
 * The private PlayerView hosts one media3 view per context and binds the given player to it on
 * each recomposition. It ties the view's surface to the host lifecycle through
 * PlayerViewLifecycleObserver and unbinds the player through PlayerViewDisposable when it leaves.
 * Previews cover each loaded, loading and error combination without a player, and JvmName
 * accessors expose the private composables under fixed JVM names.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import app.atom.compose.AtomVideoViewFactoryLambda
import app.atom.compose.LoadedErrorPreviewNoOpLambda
import app.atom.compose.LoadedLoadingProgressPreviewNoOpLambda
import app.atom.compose.LoadedPreviewNoOpLambda
import app.atom.compose.PlayerViewLifecycleObserver
import app.atom.compose.UnloadedErrorPreviewNoOpLambda
import app.atom.compose.UnloadedLoadingProgressPreviewNoOpLambda
import app.atom.compose.UnloadedPreviewNoOpLambda
import coil.compose.AsyncImage
import li.yapp.sdk.core.domain.util.dp

/**
 * What a video area shows: its thumbnail until the video is loaded, a progress indicator while
 * loading, and a reload prompt after an error.
 */
data class VideoContent(
    val thumbnail: Uri,
    val isLoaded: Boolean,
    val isLoading: Boolean,
    val isError: Boolean,
)

/**
 * A 16:9 video area. Once [content] is loaded and a [player] is given, the player's video is
 * shown; before that, the thumbnail. A tap on the error prompt calls [onReload].
 */
@Composable
fun AtomVideo(
    modifier: Modifier = Modifier,
    content: VideoContent,
    player: Player?,
    onReload: () -> Unit,
) {
    /**
     * Children stack in order, so the media layer is drawn first and the spinner or prompt over
     * it; the black background is all that shows when there is neither a playable video nor a
     * thumbnail.
     */
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .background(Color.Black),
        contentAlignment = Alignment.Center,
    ) {
        // Both are needed: loaded content with a null player, as in every preview, still falls
        // back to the thumbnail.
        if (content.isLoaded && player != null) {
            PlayerView(Modifier.fillMaxSize(), player)
        } else if (content.thumbnail != Uri.EMPTY) {
            AsyncImage(
                model = content.thumbnail,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
        }
        // Loading wins over error, so with both flags true only the spinner shows and the reload
        // prompt cannot be tapped.
        if (content.isLoading) {
            CircularProgressIndicator(color = Color.White)
        } else if (content.isError) {
            Text(
                text = "Reload",
                color = Color.White,
                modifier = Modifier
                    .clickable(onClick = onReload)
                    .padding(16.dp.composeDp),
            )
        }
    }
}

/**
 * media3's PlayerView for [player]; its GL surface follows the lifecycle (resume/pause), and the
 * player is detached from the view when it leaves the composition.
 */
@Composable
private fun PlayerView(modifier: Modifier, player: Player) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the context, so the same media3 view survives recomposition and is rebuilt only for
    // a new context; its built-in controller is turned off.
    val playerView = remember(context) {
        androidx.media3.ui.PlayerView(context).apply { useController = false }
    }
    // Set on every recomposition, so passing a different player instance rebinds the existing
    // view.
    playerView.player = player
    // Keyed on the view: when the view is replaced or the composable leaves, dispose clears the
    // view's player.
    DisposableEffect(playerView) {
        PlayerViewDisposable(playerView)
    }
    // The observer is removed when the lifecycle owner or the view changes, or on leaving, so an
    // old lifecycle keeps no reference to the view.
    DisposableEffect(lifecycle, playerView) {
        val observer = PlayerViewLifecycleObserver(playerView)
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    // The factory is built from the remembered playerView, so the view AndroidView hosts is the
    // one the effects above bind; its result must be a media3 PlayerView or the cast throws.
    AndroidView(factory = { AtomVideoViewFactoryLambda(playerView).invoke(it) as androidx.media3.ui.PlayerView }, modifier = modifier)
}

/** Detaches the player from its view when the view leaves the composition. */
class PlayerViewDisposable(private val playerView: androidx.media3.ui.PlayerView) : DisposableEffectResult {
    override fun dispose() {
        // Only the view's reference is cleared; nothing here stops or releases the player itself.
        playerView.player = null
    }
}

@Composable
private fun VideoContentForPreview(content: VideoContent) {
    AtomVideo(content = content, player = null, onReload = {})
}

/**
 * Not Uri.EMPTY, so every preview takes the thumbnail branch instead of the bare black box.
 */
private val previewThumbnail = Uri.parse("https://cdn.example/assets/img/video-thumbnail.jpg")

@Preview
@Composable
private fun PreviewAtomVideoLoaded() {
    // Loaded but with no player: still the thumbnail, with no overlay.
    AtomVideo(content = VideoContent(previewThumbnail, true, false, false), player = null, onReload = LoadedPreviewNoOpLambda.INSTANCE::invoke)
}

@Preview
@Composable
private fun PreviewAtomVideoLoadedError() {
    // Thumbnail under the Reload prompt.
    AtomVideo(content = VideoContent(previewThumbnail, true, false, true), player = null, onReload = LoadedErrorPreviewNoOpLambda.INSTANCE::invoke)
}

@Preview
@Composable
private fun PreviewAtomVideoLoadedLoadingProgress() {
    // Thumbnail under the spinner.
    AtomVideo(content = VideoContent(previewThumbnail, true, true, false), player = null, onReload = LoadedLoadingProgressPreviewNoOpLambda.INSTANCE::invoke)
}

@Preview
@Composable
private fun PreviewAtomVideoUnloaded() {
    AtomVideo(content = VideoContent(previewThumbnail, false, false, false), player = null, onReload = UnloadedPreviewNoOpLambda.INSTANCE::invoke)
}

@Preview
@Composable
private fun PreviewAtomVideoUnloadedError() {
    AtomVideo(content = VideoContent(previewThumbnail, false, false, true), player = null, onReload = UnloadedErrorPreviewNoOpLambda.INSTANCE::invoke)
}

@Preview
@Composable
private fun PreviewAtomVideoUnloadedLodingProgress() {
    AtomVideo(content = VideoContent(previewThumbnail, false, true, false), player = null, onReload = UnloadedLoadingProgressPreviewNoOpLambda.INSTANCE::invoke)
}

/* Called by the compiled restart lambdas (Java), which cannot reach the private composables. */

@Composable
@JvmName("_access\$PlayerView")
internal fun atomVideoPlayerViewAccess(modifier: Modifier, player: Player) = PlayerView(modifier, player)

/**
 * Each JvmName is the exact JVM name its callers look up, so it must stay the same even when the
 * Kotlin name changes.
 */
@Composable
@JvmName("_access\$VideoContentForPreview")
internal fun atomVideoContentForPreviewAccess(content: VideoContent) = VideoContentForPreview(content)

@Composable
@JvmName("_access\$PreviewAtomVideoLoaded")
internal fun atomVideoPreviewLoadedAccess() = PreviewAtomVideoLoaded()

@Composable
@JvmName("_access\$PreviewAtomVideoLoadedError")
internal fun atomVideoPreviewLoadedErrorAccess() = PreviewAtomVideoLoadedError()

@Composable
@JvmName("_access\$PreviewAtomVideoLoadedLoadingProgress")
internal fun atomVideoPreviewLoadedLoadingProgressAccess() = PreviewAtomVideoLoadedLoadingProgress()

@Composable
@JvmName("_access\$PreviewAtomVideoUnloaded")
internal fun atomVideoPreviewUnloadedAccess() = PreviewAtomVideoUnloaded()

@Composable
@JvmName("_access\$PreviewAtomVideoUnloadedError")
internal fun atomVideoPreviewUnloadedErrorAccess() = PreviewAtomVideoUnloadedError()

@Composable
@JvmName("_access\$PreviewAtomVideoUnloadedLodingProgress")
internal fun atomVideoPreviewUnloadedLodingProgressAccess() = PreviewAtomVideoUnloadedLodingProgress()
