/*
 * Response shape for photo requests: one feed of YLEntry items, kept by @Keep through code
 * shrinking.
 */
package li.yapp.sdk.features.photo.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * A photo album feed: each entry is one photo (or one album of the list).
 */
@Keep
class YLPhotoJSON {

    var feed: Feed = Feed()

    @Keep
    class Feed : YLFeed<YLEntry>()
}
