/*
 * Builds the player screen's controls on top of YLMusicViewModel, which it shares with its parent
 * fragment by using that fragment as the owner. The playlist LiveData fills a plain text list and
 * the title. The play, previous and skip buttons exist twice, in the bar and in the full player,
 * and each pair shares one listener acting on the parent's player. The speed selector is Compose
 * content that reads a float state fed from the view model and sends picks to changePlaybackSpeed.
 */
package li.yapp.sdk.features.music.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.mutableFloatStateOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.FragmentLiveDataObserver
import li.yapp.sdk.databinding.FragmentMusicChildBinding
import li.yapp.sdk.features.music.presentation.view.composable.MusicChangeSpeed
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel

/**
 * The player's controls (bar and full), the speed selector and the track list.
 */
class YLMusicChildFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    @JvmField
    var binding: FragmentMusicChildBinding? = null

    /**
     * requireParentFragment throws if this fragment is not nested inside another fragment.
     */
    private val viewModel: YLMusicViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Null when the parent is not a YLMusicFragment or has no player; every control then does
     * nothing.
     */
    private val player
        get() = (parentFragment as? YLMusicFragment)?.player

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMusicChildBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        // The adapter reads this variable, and the observer swaps in a new list rather than
        // changing the old one.
        var titles = emptyList<String>()
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = titles.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = titles[position]
                // Seeks to the media item at this row's index, at position 0.
                holder.itemView.setOnClickListener { player?.seekTo(position, 0) }
            }
        }
        binding.musicList.layoutManager = LinearLayoutManager(view.context)
        binding.musicList.adapter = adapter
        viewModel.playlist.observe(viewLifecycleOwner) { json ->
            titles = json.feed.entry.map { it.title.orEmpty() }
            // Shows the first track's title. An empty playlist gives null, which clears the text.
            binding.playerTitle.text = titles.firstOrNull()
            adapter.notifyDataSetChanged()
        }
        // Toggles based on the player's current state, so the bar button and the full button act
        // the same.
        val playPause = View.OnClickListener { player?.let { if (it.isPlaying) it.pause() else it.play() } }
        binding.playerPlayButton.setOnClickListener(playPause)
        binding.playerBarPlayButton.setOnClickListener(playPause)
        val prev = View.OnClickListener { player?.seekToPreviousMediaItem() }
        binding.playerPrevButton.setOnClickListener(prev)
        binding.playerBarPrevButton.setOnClickListener(prev)
        val skip = View.OnClickListener { player?.seekToNextMediaItem() }
        binding.playerSkipButton.setOnClickListener(skip)
        binding.playerBarSkipButton.setOnClickListener(skip)

        // Starts at 1x until playbackSpeed emits. Because it is Compose state, setContent redraws
        // when it changes.
        val speed = mutableFloatStateOf(1f)
        viewModel.playbackSpeed.observe(viewLifecycleOwner) { speed.floatValue = it }
        binding.musicChangeSpeed.setContent {
            MusicChangeSpeed(SPEEDS, speed.floatValue, viewModel::changePlaybackSpeed)
        }
        viewModel.designConfig.observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * The speeds the selector offers, from half to double speed.
         */
        private val SPEEDS = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
    }
}
