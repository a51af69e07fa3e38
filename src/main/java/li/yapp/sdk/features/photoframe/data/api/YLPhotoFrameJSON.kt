/*
 * Gson target for the photo frame response; the Feed subclass fixes the feed's entry type to
 * YLEntry.
 */
package li.yapp.sdk.features.photoframe.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * The photo frames: each entry is one frame image laid over the camera picture.
 */
@Keep
class YLPhotoFrameJSON {

    var feed: Feed = Feed()

    @Keep
    class Feed : YLFeed<YLEntry>()
}
