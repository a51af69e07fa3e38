package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R

/**
 * The licence screen, opened from the app's "licence" shortcut.
 */
@AndroidEntryPoint
class LicenseActivity : Hilt_LicenseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.shortcut_long_label_licence)
        setContentView(ScrollView(this).apply {
            addView(TextView(context).apply {
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                setText(R.string.licence_text)
            })
        })
    }
}
