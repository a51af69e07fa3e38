/*
 * Tap target given as a URI, MIME type and rel.
 */
package li.yapp.sdk.features.atom.domain.entity

import android.net.Uri

/**
 * What a tap opens: a link with its MIME type and rel, as the router takes them.
 */
data class Action(
    val uri: Uri,
    val mimeType: String,
    val rel: String,
) {
    /**
     * False only when uri is exactly Uri.EMPTY.
     */
    val hasAction: Boolean
        get() = uri != Uri.EMPTY
}
