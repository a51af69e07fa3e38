/*
 * Turns a flat value map into an Action. A missing or empty url gives Uri.EMPTY rather than a
 * parsed empty string, and a missing type or rel gives an empty string.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.Action

/**
 * Reads the link of a block or item from its values: "action.url", "action.type" (MIME type) and
 * "action.rel".
 */
class ActionMapper {

    fun mapToAction(values: Map<String, String>): Action {
        return Action(
            uri = values["action.url"]?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) } ?: Uri.EMPTY,
            mimeType = values["action.type"] ?: "",
            rel = values["action.rel"] ?: "",
        )
    }
}
