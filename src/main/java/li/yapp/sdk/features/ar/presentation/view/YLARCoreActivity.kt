/*
 * Starts the AR flow: createIntent stores the marker URL as an extra, and onCreate passes it on as
 * the fragment's ARG_URL argument, placing the fragment over the whole content view.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Hosts the AR screens: the augmented-image screen for the marker URL it is started with.
 */
class YLARCoreActivity : Hilt_YLARCoreActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding one here
        // again would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = YLARCoreAugmentedImageFragment().apply {
                arguments = bundleOf(YLARCoreAugmentedImageFragment.ARG_URL to intent.getStringExtra(EXTRA_URL))
            }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        private const val EXTRA_URL = "url"

        fun createIntent(context: Context, url: String): Intent =
            Intent(context, YLARCoreActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
