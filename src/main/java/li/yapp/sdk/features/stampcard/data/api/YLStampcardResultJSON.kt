/*
 * Gson model of the stamp request's reply; feed and notice stay null when their keys are absent.
 */
package li.yapp.sdk.features.stampcard.data.api

import androidx.annotation.Keep

/**
 * The answer to a stamp request: notices to show (e.g. why a stamp was refused).
 */
@Keep
class YLStampcardResultJSON {
    var feed: Feed? = null

    @Keep
    class Feed {
        var notice: List<String>? = null
    }
}
