/*
 * Extension readers shared by every appearance mapper that implements this interface; each one
 * looks up a single key and falls back to a default instead of throwing.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp

/**
 * Readers for the flat appearance maps of the property API ("margin.top" = "8", "background.color"
 * = "#ffffff"). A missing or unparsable value gives the default.
 */
interface AppearanceMapper {

    /**
     * Example: "8" gives Dp(8f), while "8dp" or a missing key gives 0.dp.
     */
    fun Map<String, String>.getDp(key: String): Dp = this[key]?.toFloatOrNull()?.let { Dp(it) } ?: 0.dp

    /** Reads "$key.left", "$key.top", "$key.right" and "$key.bottom". */
    fun Map<String, String>.getRectDp(key: String): RectDp = RectDp(
        left = getDp("$key.left"),
        top = getDp("$key.top"),
        right = getDp("$key.right"),
        bottom = getDp("$key.bottom"),
    )

    /**
     * Color.parseColor throws on text it cannot read, such as "white1", and runCatching turns that
     * into the default.
     */
    fun Map<String, String>.getColor(key: String, default: Int = Color.TRANSPARENT): Int =
        this[key]?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: default

    fun Map<String, String>.getUri(key: String): Uri =
        this[key]?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) } ?: Uri.EMPTY
}
