/*
 * Top-level video list response holding one feed, kept by @Keep for reflective parsing.
 */
package li.yapp.sdk.features.video.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * A video list feed: each entry is one video.
 */
@Keep
class YLVideoJSON {

    var feed: Feed = Feed()

    @Keep
    class Feed : YLFeed<YLEntry>()
}
