/*
 * Reply model for the markers; its feed is the shared YLFeed of YLEntry, which the use case maps.
 */
package li.yapp.sdk.features.ar.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * The AR markers: each entry is one image to recognise and what to show or open for it.
 */
@Keep
class YLARCoreAugmentedImageJSON {

    var feed: Feed = Feed()

    @Keep
    class Feed : YLFeed<YLEntry>()
}
