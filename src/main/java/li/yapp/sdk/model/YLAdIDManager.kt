/*
 * Holds one advertising id; @Volatile makes a write visible to all threads.
 */
package li.yapp.sdk.model

/**
 * Holds the advertising id sent with API requests (header X-ADID) once it is known.
 */
class YLAdIDManager {
    @Volatile
    var adId: String? = null
}
