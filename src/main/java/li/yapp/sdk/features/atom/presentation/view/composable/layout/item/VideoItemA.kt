/*
 * Draws a video item: a video area above the item's texts. A player is retained from the shared
 * pool for the blueprint's video and held in composition state; until it arrives, the area shows
 * only the thumbnail. Once there is a player, a registration ties it to the block's mediator
 * through a visibility modifier, and a separate effect passes the list's scrolling flag to the
 * mediator. When the player changes or the item leaves composition, the player is unregistered and
 * released back to the pool.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import app.atom.preview.ScrollVisibilityModifier
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.AtomItemContent
import li.yapp.sdk.features.atom.presentation.view.composable.AtomVideo
import li.yapp.sdk.features.atom.presentation.view.composable.VideoContent
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalScrollState

/**
 * A video item: its video (the thumbnail until a player is there), title and description; a tap
 * calls [onClick]. The player joins the block's mediator while the video is visible in the list
 * and leaves it when scrolled out (or disposed); the mediator plays while the list is not scrolling.
 */
@Composable
internal fun VideoItemA(
    blueprint: VideoItemAViewBlueprint,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    val mediator = blueprint.mediator
    var player by remember { mutableStateOf<ExoPlayer?>(null) }
    // Keyed on the video Uri: a new video retains a new player from the pool, while recompositions
    // with the same Uri keep the current one.
    LaunchedEffect(blueprint.video) {
        player = exoPlayerInstancePool.retain(
            DefaultMediaSourceFactory(context).createMediaSource(MediaItem.fromUri(blueprint.video))
        )
    }
    // Read from the enclosing list's scroll state; each change relaunches the effect below with
    // the new flag for the mediator.
    val scrolling = LocalScrollState.current.isScrollInProgress
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(mediator, scrolling, block = VideoPlayWhenReadyEffect(mediator, scrolling, null) as suspend CoroutineScope.() -> Unit)
    Column(modifier = modifier) {
        val current = player
        // Keyed on the player: a new player starts unseen, so it joins the mediator once visible.
        if (current != null) key(current) {
            val registration = remember(current) { VideoPlayerRegistration(mediator, blueprint, current) }
            // On dispose, the player is unregistered first and released second, so the mediator
            // drops it before the pool takes it back.
            DisposableEffect(current) {
                onDispose {
                    registration.invoke(false)
                    exoPlayerInstancePool.release(current)
                }
            }
            // The registration is called with the video's visibility as the list scrolls; this is
            // how the player joins and leaves the mediator.
            @Suppress("UNCHECKED_CAST")
            val visibility = ScrollVisibilityModifier(registration as (Boolean) -> Unit).invoke(Modifier, currentComposer, 0) as Modifier
            AtomVideo(
                modifier = visibility,
                content = VideoContent(blueprint.image, isLoaded = true, isLoading = false, isError = false),
                player = current,
                onReload = {},
            )
        } else {
            AtomVideo(
                content = VideoContent(blueprint.image, isLoaded = false, isLoading = false, isError = false),
                player = null,
                onReload = {},
            )
        }
        // The texts get an empty image Uri so they draw no picture of their own, and onClick is
        // passed only here, not to the video area.
        AtomItemContent(blueprint.title, blueprint.description, Uri.EMPTY, blueprint.appearance, Modifier, onClick)
    }
}
