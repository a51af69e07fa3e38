package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the open-source software the app is built with and its licences (opened from the app
 * shortcut, extra "type" = 1).
 */
@AndroidEntryPoint
class LicenseActivity : Hilt_LicenseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * resources.displayMetrics.density).toInt()
        val text = TextView(this).apply {
            setPadding(padding, padding, padding, padding)
            text = LICENSES.joinToString("\n\n") { (name, licence) -> "$name\n$licence" }
        }
        setContentView(ScrollView(this).apply { addView(text) })
    }

    companion object {
        private const val APACHE_2 = "Apache License 2.0"
        val LICENSES = listOf(
            "AndroidX, Jetpack Compose, Material Components" to APACHE_2,
            "Dagger / Hilt" to APACHE_2,
            "OkHttp, Retrofit, Okio" to APACHE_2,
            "Gson" to APACHE_2,
            "RxJava, RxAndroid" to APACHE_2,
            "Coil" to APACHE_2,
            "Glide" to "BSD, part MIT and Apache 2.0",
            "Lottie" to APACHE_2,
            "Joda-Time" to APACHE_2,
            "Kotlin, kotlinx.coroutines" to APACHE_2,
        )
    }
}
