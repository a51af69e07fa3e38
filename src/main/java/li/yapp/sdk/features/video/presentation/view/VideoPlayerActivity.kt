/*
 * Builds the player from the intent extras written by createVideoIntent and shows the Compose
 * player over a black full-screen background. The activity holds no state beyond those extras. The
 * screen view goes to analytics only on first creation, so rotation or a restore from saved state
 * doesn't count the video twice.
 */
package li.yapp.sdk.features.video.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreen
import li.yapp.sdk.analytics.AnalyticsManager

/**
 * Plays one video (MP4 or HLS) full screen.
 */
class VideoPlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing URL extra is parsed as an empty string rather than passed on as null.
        val uri = Uri.parse(intent.getStringExtra(EXTRA_URL).orEmpty())
        // Autoplay defaults to true when the extra is absent.
        val autoPlay = intent.getBooleanExtra(EXTRA_AUTO_PLAY, true)
        setContent {
            VideoPlayerScreen(Modifier.fillMaxSize().background(Color.Black), uri, autoPlay, onIsPlayingChanged = {})
        }
        if (savedInstanceState == null) {
            AnalyticsManager.sendScreenTrackingForVideoPlay(this, intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_ID))
        }
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_AUTO_PLAY = "autoPlay"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_ID = "id"

        /**
         * The extra keys are private, so this is the way to build an intent that onCreate can
         * read.
         */
        fun createVideoIntent(context: Context, url: String, autoPlay: Boolean, title: String, id: String): Intent =
            Intent(context, VideoPlayerActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_AUTO_PLAY, autoPlay)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_ID, id)
    }
}
