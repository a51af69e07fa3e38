/*
 * Keeps the member login state in private shared preferences. The auth flag, access token and
 * email are read fresh on every call, and signIn sets all three in one write.
 */
package li.yapp.sdk.features.auth

import android.content.Context

/**
 * The member login state. With login not enabled for the app everyone counts as signed in.
 */
class AuthenticationManager(private val context: Context) {

    /**
     * The preferences are looked up again on each access rather than cached in a field.
     */
    private val preferences
        get() = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    val isAuthEnabled: Boolean
        get() = preferences.getBoolean(KEY_AUTH_ENABLED, false)

    fun isSignedIn(callback: (Boolean) -> Unit) {
        // The callback runs at once on the caller's thread. It gets true when auth is off, or when
        // a token is stored; after signIn and then signOut, the flag stays true and the token is
        // gone, so the result is false.
        callback(!isAuthEnabled || preferences.getString(KEY_ACCESS_TOKEN, null) != null)
    }

    fun getEmail(): String? = preferences.getString(KEY_EMAIL, null)

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a
     * later read in this process already sees the new token.
     */
    fun signIn(accessToken: String, email: String?) {
        preferences.edit()
            .putBoolean(KEY_AUTH_ENABLED, true)
            .putString(KEY_ACCESS_TOKEN, accessToken)
            .putString(KEY_EMAIL, email)
            .apply()
    }

    fun signOut() {
        // Only the token and email are removed; the auth-enabled flag set by signIn is left as it
        // is.
        preferences.edit().remove(KEY_ACCESS_TOKEN).remove(KEY_EMAIL).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "yl_auth"
        private const val KEY_AUTH_ENABLED = "auth_enabled"
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_EMAIL = "email"
    }
}
