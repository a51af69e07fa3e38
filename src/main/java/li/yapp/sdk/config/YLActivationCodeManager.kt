/*
 * Reads and writes the activation code through a private preferences file, falling back to the
 * built-in string resource when nothing has been stored. There is one shared instance per process.
 */
package li.yapp.sdk.config

import android.content.Context
import li.yapp.sdk.R

/**
 * The activation code that selects the app's content: the one set at run time (e.g. entered in a
 * preview build), else the one built in.
 */
class YLActivationCodeManager private constructor(private val context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    var activationCode: String
        get() = prefs.getString(KEY_CODE, null) ?: context.getString(R.string.activation_code)
        set(value) {
            // apply updates the in-memory value at once, so the getter sees it immediately, and
            // writes to disk later.
            prefs.edit().putString(KEY_CODE, value).apply()
        }

    companion object {
        private const val PREFS_NAME = "yl_activation_code"
        private const val KEY_CODE = "activation_code"

        @Volatile
        private var instance: YLActivationCodeManager? = null

        @JvmStatic
        fun getInstance(context: Context): YLActivationCodeManager =
            instance ?: synchronized(this) {
                // Keeps only the application context, so the singleton holds no activity; the
                // volatile field makes the double check work across threads.
                instance ?: YLActivationCodeManager(context.applicationContext).also { instance = it }
            }
    }
}
