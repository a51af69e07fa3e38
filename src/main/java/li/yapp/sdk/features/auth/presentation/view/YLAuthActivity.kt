package li.yapp.sdk.features.auth.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import li.yapp.sdk.R

/**
 * Hosts the member login screen for the login URL it is started with.
 */
class YLAuthActivity : Hilt_YLAuthActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.auth_container })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.auth_container, YLAuthFragment().apply { arguments = bundleOf("url" to intent.getStringExtra(EXTRA_URL)) })
                .commit()
        }
    }

    companion object {
        private const val EXTRA_URL = "url"

        fun createIntent(context: Context, url: String): Intent =
            Intent(context, YLAuthActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
