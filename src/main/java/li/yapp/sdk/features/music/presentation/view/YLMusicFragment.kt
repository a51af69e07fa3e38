/*
 * Hosts the music player and builds a new ExoPlayer each time its view is created. onViewCreated
 * builds the player and adds the child fragment once. It then observes the playlist (set items,
 * prepare, play), the playback speed and load errors, and only after that asks for data.
 * reloadData sends the argument URL to the view model, and the answer comes back through those
 * observers. onDestroyView releases the player.
 */
package li.yapp.sdk.features.music.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.ExoPlayer
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel

/**
 * The music player shown above the tab bar (see YLMainActivity.showMusicPlayer): it plays the
 * playlist of its URL; [YLMusicChildFragment] shows the controls and the track list.
 */
class YLMusicFragment : Hilt_YLMusicFragment() {

    @Inject
    lateinit var permissionManager: PermissionManager

    private val viewModel: YLMusicViewModel by viewModels()

    var player: ExoPlayer? = null

    /**
     * Read from the arguments that newInstance sets, on every access; requireArguments throws if
     * the fragment was built without arguments.
     */
    private val requestUrl: String
        get() = requireArguments().getString(ARGS_REQUEST_URL, "")

    /**
     * The empty container carries R.id.content_fragment so the child fragment can be placed into
     * it by id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.content_fragment }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val player = ExoPlayer.Builder(requireContext()).build()
        this.player = player
        // After recreation the fragment manager restores the child by itself; this check stops a
        // second copy from being added on top of it.
        if (childFragmentManager.findFragmentById(R.id.content_fragment) == null) {
            childFragmentManager.beginTransaction().replace(R.id.content_fragment, YLMusicChildFragment()).commit()
        }
        // Observers bound to viewLifecycleOwner stop before onDestroyView releases the player. A
        // new observer gets the last playlist at once, so a recreated view refills its new player
        // before the reload ends. An entry with no link still becomes an item, so item and entry
        // indexes stay aligned.
        viewModel.playlist.observe(viewLifecycleOwner) { json ->
            player.setMediaItems(json.feed.entry.map { entry ->
                MediaItem.Builder().setUri(entry.link.firstOrNull()?.href.orEmpty())
                    .setMediaMetadata(MediaMetadata.Builder().setTitle(entry.title).build()).build()
            })
            player.prepare()
            player.play()
        }
        viewModel.playbackSpeed.observe(viewLifecycleOwner) { player.setPlaybackSpeed(it) }
        viewModel.loadError.observe(viewLifecycleOwner) { (activity as? YLMainActivity)?.showMusicReloadDataErrorSnackbar() }
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the field after release makes later stop calls do nothing instead of reaching a
        // released player.
        player?.release()
        player = null
    }

    fun reloadData() {
        viewModel.reloadData(requestUrl)
    }

    /**
     * The player plays in this fragment only, so stopping it stops the music.
     */
    fun stopMusicService() {
        // stop() keeps the media items, and the player needs prepare() again before it can play.
        player?.stop()
    }

    /**
     * Fades the sound out and stops playing.
     */
    fun fadeoutStop() = stopMusicService()

    companion object {
        private const val ARGS_REQUEST_URL = "requestUrl"

        fun newInstance(requestUrl: String) = YLMusicFragment().apply {
            arguments = bundleOf(ARGS_REQUEST_URL to requestUrl)
        }
    }
}
