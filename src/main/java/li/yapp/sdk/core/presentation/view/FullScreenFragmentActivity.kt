package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import li.yapp.sdk.R

/**
 * Shows one fragment over the whole screen (e.g. the navigation bar's web button).
 */
@AndroidEntryPoint
class FullScreenFragmentActivity : Hilt_FullScreenFragmentActivity() {

    /**
     * How the screen comes in.
     */
    sealed class TransitionAnimation : Serializable {
        /** Slides in from the side. */
        class Slide : TransitionAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.full_screen_fragment_container })
        if (savedInstanceState != null) return
        val fragmentClass = intent.getStringExtra(EXTRA_FRAGMENT_CLASS) ?: run { finish(); return }
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentClass)
        fragment.arguments = intent.getBundleExtra(EXTRA_FRAGMENT_ARGUMENTS)
        supportFragmentManager.beginTransaction()
            .replace(R.id.full_screen_fragment_container, fragment)
            .commit()
    }

    companion object {
        private const val EXTRA_FRAGMENT_CLASS = "fragmentClass"
        private const val EXTRA_FRAGMENT_ARGUMENTS = "fragmentArguments"

        /**
         * Opens [fragment] (its class and arguments) full screen from [activity].
         */
        @JvmStatic
        fun start(activity: Activity, fragment: Fragment, animation: TransitionAnimation) {
            val intent = Intent(activity, FullScreenFragmentActivity::class.java)
                .putExtra(EXTRA_FRAGMENT_CLASS, fragment.javaClass.name)
                .putExtra(EXTRA_FRAGMENT_ARGUMENTS, fragment.arguments)
            activity.startActivity(intent)
            if (animation is TransitionAnimation.Slide) {
                @Suppress("DEPRECATION")
                activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out)
            }
        }
    }
}
