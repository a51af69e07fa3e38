/*
 * Talks to the point card API and keeps the login token in a private SharedPreferences file.
 * fetchLayout wraps any exception in a failed Result. logout turns both an exception and an
 * unsuccessful response into false. The token methods read, write or remove one key and never
 * touch the network.
 */
package li.yapp.sdk.features.point2.data

import android.content.Context
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.model.api.YLService

/**
 * The point card's layout and the member's login token.
 */
class YLPointCardRepository(
    private val context: Context,
    private val service: YLService,
) {
    /**
     * A getter, so every access asks the context for the file again.
     */
    private val preferences
        get() = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    suspend fun fetchLayout(url: String): Result<PointCardLayout> = runCatching {
        service.requestPointCardLayout(url)
    }

    /**
     * True when the server accepted the logout.
     */
    suspend fun logout(id: String): Boolean = runCatching {
        service.postPointCardLogout(id).isSuccessful
    }.getOrDefault(false)

    fun getToken(): String? = preferences.getString(KEY_TOKEN, null)

    fun saveToken(token: String) {
        // apply writes to disk in the background, but a following getToken already sees the new
        // value.
        preferences.edit().putString(KEY_TOKEN, token).apply()
    }

    fun deleteToken() {
        preferences.edit().remove(KEY_TOKEN).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "yl_point_card"
        private const val KEY_TOKEN = "token"
    }
}
