/*
 * Opens the first entry of a video feed: streamable types go to the in-app player, and anything
 * else goes to an external viewer through a vnd.youtube URI built from the link's path.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.video.data.api.YLVideoJSON
import li.yapp.sdk.features.video.presentation.view.VideoPlayerActivity
import li.yapp.sdk.model.gson.YLEntry

internal class PlayVideoRedirectAction(
    private val context: Context
) : (YLVideoJSON) -> Unit{

    override fun invoke(ylVideoJSON: YLVideoJSON) {
        val entries = ylVideoJSON.feed.entry
        // Only the first entry and its first link are used; a missing link leaves both url and
        // type empty.
        val link = (entries[0] as YLEntry).link
        val url: String = link?.get(0)?.href ?: ""
        val type: String = link?.get(0)?.type ?: ""
        // For example, "video/mp4" or "application/x-mpegURL" selects the in-app player, while an
        // empty type takes the external branch.
        val intent = if (type.startsWith("video/")
            || type == "application/x-mpegURL"
            || type == "application/vnd.apple.mpegURL") {
            VideoPlayerActivity.createVideoIntent(context, url, true, entries[0].title ?: "", entries[0].id)
        } else {
            // Screen tracking is sent only on the external branch, and only for Activity contexts.
            if (context is Activity) {
                AnalyticsManager.sendScreenTrackingForVideoPlay(context, entries[0].title, entries[0].id)
            }
            var videoId = ""
            // When the URL has no path, videoId keeps its initial value.
            val uri = Uri.parse(url)
            uri.path?.let {
                val data = it.split("/")
                // Takes the third path segment, so a path like "/embed/abc" yields "abc"; a
                // shorter path such as "/abc" uses its last segment.
                videoId = data.getOrElse(2) { data.last() }
            }
            Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId")).apply{
                putExtra("VIDEO_ID", videoId)
            }
        }
        context.startActivity(intent)
    }
}
