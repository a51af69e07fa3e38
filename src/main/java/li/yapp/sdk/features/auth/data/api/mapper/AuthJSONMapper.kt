/*
 * Turns the raw login-screen JSON into AuthData. Missing texts and URLs become empty strings, and
 * colors that are missing or cannot be parsed fall back to fixed defaults.
 */
package li.yapp.sdk.features.auth.data.api.mapper

import android.content.Context
import android.graphics.Color
import li.yapp.sdk.features.auth.data.api.YLAuthJSON
import li.yapp.sdk.features.auth.domain.entity.AuthData

class AuthJSONMapper(private val context: Context) {

    fun map(json: YLAuthJSON): AuthData = AuthData(
        title = json.title.orEmpty(),
        loginUrl = json.loginUrl.orEmpty(),
        forgetUrl = json.forgetUrl.orEmpty(),
        design = AuthData.Design(
            // Without one, a plain mid-tone that keeps the white forgot link and the dark fields readable.
            backgroundColor = parseColor(json.backgroundColor, Color.parseColor("#FF6F8CA8")),
            buttonColor = parseColor(json.buttonColor, Color.BLACK),
            buttonTextColor = parseColor(json.buttonTextColor, Color.WHITE),
        )
    )

    /**
     * Both null and unparsable input give the default. For example, "#12" makes Color.parseColor
     * throw IllegalArgumentException, which runCatching turns into null, so the default is used.
     */
    private fun parseColor(value: String?, default: Int): Int =
        value?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: default
}
