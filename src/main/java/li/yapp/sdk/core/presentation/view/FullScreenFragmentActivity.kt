package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R

/**
 * Shows one fragment over the whole screen, entered with the given animation.
 */
@AndroidEntryPoint
class FullScreenFragmentActivity : Hilt_FullScreenFragmentActivity() {

    /**
     * How the screen comes in (and goes out).
     */
    sealed class TransitionAnimation(val enter: Int, val exit: Int) {
        class Slide : TransitionAnimation(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        class Fade : TransitionAnimation(android.R.anim.fade_in, android.R.anim.fade_out)
        class None : TransitionAnimation(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.full_screen_fragment_container })
        if (savedInstanceState == null) {
            val className = intent.getStringExtra(EXTRA_FRAGMENT_CLASS) ?: run { finish(); return }
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
            fragment.arguments = intent.getBundleExtra(EXTRA_FRAGMENT_ARGS)
            supportFragmentManager.beginTransaction().replace(R.id.full_screen_fragment_container, fragment).setPrimaryNavigationFragment(fragment).commit()
        }
    }

    override fun finish() {
        super.finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(intent.getIntExtra(EXTRA_ENTER, 0), intent.getIntExtra(EXTRA_EXIT, 0))
    }

    companion object {
        private const val EXTRA_FRAGMENT_CLASS = "fragment_class"
        private const val EXTRA_FRAGMENT_ARGS = "fragment_args"
        private const val EXTRA_ENTER = "enter"
        private const val EXTRA_EXIT = "exit"

        /**
         * Opens [fragment] (its class and arguments; it is made again in the new activity).
         */
        @JvmStatic
        fun start(activity: Activity, fragment: Fragment, animation: TransitionAnimation) {
            val intent = Intent(activity, FullScreenFragmentActivity::class.java)
                .putExtra(EXTRA_FRAGMENT_CLASS, fragment.javaClass.name)
                .putExtra(EXTRA_FRAGMENT_ARGS, fragment.arguments)
                .putExtra(EXTRA_ENTER, animation.enter)
                .putExtra(EXTRA_EXIT, animation.exit)
            activity.startActivity(intent)
            @Suppress("DEPRECATION")
            activity.overridePendingTransition(animation.enter, 0)
        }
    }
}
