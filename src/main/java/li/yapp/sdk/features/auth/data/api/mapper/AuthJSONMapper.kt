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
            backgroundColor = parseColor(json.backgroundColor, Color.WHITE),
            buttonColor = parseColor(json.buttonColor, Color.BLACK),
            buttonTextColor = parseColor(json.buttonTextColor, Color.WHITE),
        )
    )

    private fun parseColor(value: String?, default: Int): Int =
        value?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: default
}
