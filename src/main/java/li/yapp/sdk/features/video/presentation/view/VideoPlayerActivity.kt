package li.yapp.sdk.features.video.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import li.yapp.sdk.analytics.AnalyticsManager

/**
 * Plays one video (MP4 or HLS) full screen.
 */
class VideoPlayerActivity : AppCompatActivity() {

    private var player: ExoPlayer? = null
    private var playerView: PlayerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val playerView = PlayerView(this)
        this.playerView = playerView
        setContentView(playerView)
        if (savedInstanceState == null) {
            AnalyticsManager.sendScreenTrackingForVideoPlay(this, intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_ID))
        }
    }

    override fun onStart() {
        super.onStart()
        val player = ExoPlayer.Builder(this).build().apply {
            setMediaItem(MediaItem.fromUri(intent.getStringExtra(EXTRA_URL).orEmpty()))
            playWhenReady = intent.getBooleanExtra(EXTRA_AUTO_PLAY, true)
            prepare()
        }
        this.player = player
        playerView?.player = player
    }

    override fun onStop() {
        super.onStop()
        playerView?.player = null
        player?.release()
        player = null
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_AUTO_PLAY = "autoPlay"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_ID = "id"

        fun createVideoIntent(context: Context, url: String, autoPlay: Boolean, title: String, id: String): Intent =
            Intent(context, VideoPlayerActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_AUTO_PLAY, autoPlay)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_ID, id)
    }
}
