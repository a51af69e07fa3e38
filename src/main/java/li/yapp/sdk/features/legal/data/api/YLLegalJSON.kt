/*
 * Model of the legal tab's feed, with the feed's entries, logo and rights text. Every field starts
 * at an empty default, so an object built without parsing holds no nulls. @Keep stops code
 * shrinking from removing or renaming these classes and fields.
 */
package li.yapp.sdk.features.legal.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLLink

/**
 * The legal (licence) tab: its entries, the logo shown as a badge and the copyright line.
 */
@Keep
class YLLegalJSON {

    var feed: Feed = Feed()

    @Keep
    class Feed {
        var id: String = ""
        var entry: List<Entry> = emptyList()
        var logo: String = ""
        var rights: String = ""
    }

    @Keep
    class Entry {
        var id: String = ""
        var title: String = ""
        /**
         * LegalItemClickListener opens only the first link and ignores the rest.
         */
        var link: List<YLLink> = emptyList()
    }
}
