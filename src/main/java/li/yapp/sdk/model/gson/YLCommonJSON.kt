/*
 * Gson skips the transient response field, so parsing leaves it null.
 */
package li.yapp.sdk.model.gson

import okhttp3.Response

/**
 * Base of JSON documents that keep the HTTP response they were read from.
 */
open class YLCommonJSON {
    @Transient
    var response: Response? = null
}
