/*
 * Playlist model. Feed adds nothing to YLFeed beyond setting its entry type to YLEntry.
 */
package li.yapp.sdk.features.music.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * A playlist feed: each entry is one track.
 */
@Keep
class YLMusicJSON {

    var feed: Feed = Feed()

    @Keep
    class Feed : YLFeed<YLEntry>()
}
