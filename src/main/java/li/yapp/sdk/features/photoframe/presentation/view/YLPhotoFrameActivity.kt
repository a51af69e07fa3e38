/*
 * Opens the photo frame screen. createIntent stores the feed URL in the "url" extra, and onCreate
 * passes it on under the same key as the fragment's argument.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import li.yapp.sdk.R

/**
 * Hosts the photo frame camera.
 */
class YLPhotoFrameActivity : Hilt_YLPhotoFrameActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.content })
        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and replacing it would throw away its state.
        if (savedInstanceState == null) {
            val fragment = YLPhotoFrameFragment().apply { arguments = bundleOf("url" to intent.getStringExtra("url")) }
            supportFragmentManager.beginTransaction().replace(R.id.content, fragment).commit()
        }
    }

    companion object {
        fun createIntent(context: Context, url: String): Intent =
            Intent(context, YLPhotoFrameActivity::class.java).putExtra("url", url)
    }
}
