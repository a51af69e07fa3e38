/*
 * Renders a VideoPlayer blueprint in Compose as a static AtomVideo. The content holds only the
 * blueprint's thumbnail, with the loaded, loading and error flags all false. No player is given
 * and reload does nothing, so the thumbnail is what shows.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.VideoPlayerViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomVideo
import li.yapp.sdk.features.atom.presentation.view.composable.VideoContent
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * A video block, shown by its thumbnail in the video area (not played yet).
 */
internal class VideoPlayerViewBuilder(
    context: Context,
    viewLifecycleOwner: LifecycleOwner,
    private val exoPlayerInstancePool: ExoPlayerInstancePool,
) : ComposableViewBuilder(
    context,
    viewLifecycleOwner.lifecycle,
) {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // Any other blueprint type throws InvalidParameterException.
        val player = blueprint as? VideoPlayerViewBlueprint ?: throw InvalidParameterException(
            "VideoPlayerViewBuilder only supports VideoPlayerViewBlueprint."
        )
        // With player null and an empty onReload, nothing here changes the content after the first
        // composition.
        AtomVideo(
            modifier = modifier,
            content = VideoContent(player.thumbnail, isLoaded = false, isLoading = false, isError = false),
            player = null,
            onReload = {},
        )
    }
}
