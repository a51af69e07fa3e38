package li.yapp.sdk.config

import android.content.Context
import android.content.SharedPreferences
import li.yapp.sdk.R

/**
 * The activation code that names the app's content on the API server. It is the build's
 * R.string.activation_code until a code is handed to the app (a launch link's "code" parameter),
 * which is then kept.
 */
class YLActivationCodeManager private constructor(private val context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    var activationCode: String
        get() = prefs.getString(KEY_ACTIVATION_CODE, null) ?: context.getString(R.string.activation_code)
        set(value) {
            prefs.edit().putString(KEY_ACTIVATION_CODE, value).apply()
        }

    companion object {
        private const val PREFS_NAME = "yl_activation_code"
        private const val KEY_ACTIVATION_CODE = "activation_code"

        @Volatile
        private var instance: YLActivationCodeManager? = null

        @JvmStatic
        fun getInstance(context: Context): YLActivationCodeManager =
            instance ?: synchronized(this) {
                instance ?: YLActivationCodeManager(context.applicationContext).also { instance = it }
            }
    }
}
