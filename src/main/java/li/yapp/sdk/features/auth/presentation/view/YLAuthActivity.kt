/*
 * Activity that shows the member login screen: a navigation bar above a container that holds one
 * YLAuthFragment. createIntent stores the login URL as an extra, and on first creation that URL is
 * passed to the fragment as its argument. Title changes, such as the fragment setting the login
 * data's title, are mirrored into the bar.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import li.yapp.sdk.R
import li.yapp.sdk.databinding.NavigationBarBinding

/**
 * Hosts the member login screen for the login URL it is started with.
 */
class YLAuthActivity : Hilt_YLAuthActivity() {
    /**
     * Null until onCreate inflates the navigation bar, so an earlier title change updates nothing
     * here.
     */
    private var titleView: TextView? = null

    /** The screen's title (the login data's, set by its fragment) shows in the navigation bar. */
    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        // setTitle on this activity arrives here, so any title set becomes the bar's text.
        titleView?.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Vertical, so the bar sits above the container.
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        titleView = NavigationBarBinding.inflate(layoutInflater, root, true).navigationBarTitle
        // A height of 0 with weight 1 makes the container fill all the space below the bar.
        root.addView(FrameLayout(this).apply { id = R.id.auth_container }, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        setContentView(root)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and making a new one would throw the restored one away.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.auth_container, YLAuthFragment().apply { arguments = bundleOf("url" to intent.getStringExtra(EXTRA_URL)) })
                .commit()
        }
    }

    companion object {
        /**
         * The same "url" string is used literally as the fragment's argument key in onCreate.
         */
        private const val EXTRA_URL = "url"

        /**
         * The URL given here is the one passed to the fragment on first creation.
         */
        fun createIntent(context: Context, url: String): Intent =
            Intent(context, YLAuthActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
