/*
 * Turns a URI and MIME type into a media3 MediaSource: the MediaItem carries both, and
 * DefaultMediaSourceFactory picks the kind of source from that MIME type rather than from the URI.
 */
package li.yapp.sdk.support

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource

/** Builds the media sources of the app's video players. */
class YLExoPlayer {
    companion object {
        /** Where a video plays; embedded videos start muted. */
        enum class VideoType(val volume: Float) {
            /**
             * EmbedVideo is the only constant, so every VideoType has volume 0f.
             */
            EmbedVideo(0f),
        }

        /** A source for [uri], whose [type] is the video's MIME type (e.g. application/x-mpegURL). */
        fun createMediaSource(context: Context, uri: Uri, type: String, videoType: VideoType): MediaSource =
            DefaultMediaSourceFactory(context).createMediaSource(
                MediaItem.Builder().setUri(uri).setMimeType(type).build()
            )
    }
}
