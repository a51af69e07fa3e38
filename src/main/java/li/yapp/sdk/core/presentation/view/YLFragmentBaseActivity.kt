package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.FrameLayout
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.databinding.NavigationBarBinding
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * Shows the screen for one entry (extra "entry", as JSON) outside the tab bar, under a
 * navigation bar with the entry's title; the extra "NO_NAVIGATION_BAR" = "1" leaves the bar out.
 */
@AndroidEntryPoint
class YLFragmentBaseActivity : Hilt_YLFragmentBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val entry = intent.getStringExtra(EXTRA_ENTRY)?.let { Gson().fromJson(it, YLCommonEntry::class.java) }
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        if (intent.getStringExtra(EXTRA_NO_NAVIGATION_BAR) != "1") {
            val barBinding = NavigationBarBinding.inflate(layoutInflater, root, true)
            setNavigationBarBinding(barBinding)
            val navigationBar = YLNavigationBar(this)
            navigationBar.draw(barBinding)
            navigationBar.setTitle(entry?.title)
            setNavigationBar(navigationBar)
        }
        root.addView(FrameLayout(this).apply { id = R.id.content_fragment }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        if (savedInstanceState != null) return
        val href = entry?.link?.firstOrNull()?.href.orEmpty()
        val (fragmentClass, arguments) = YLRouter.getFragmentClassWithArgument(this, href) ?: run { finish(); return }
        val fragment = fragmentClass.getDeclaredConstructor().newInstance()
        intent.getStringExtra(EXTRA_ENTRY)?.let { arguments.putString(EXTRA_ENTRY, it) }
        fragment.arguments = arguments
        supportFragmentManager.beginTransaction().replace(R.id.content_fragment, fragment).commit()
    }

    companion object {
        const val EXTRA_ENTRY = "entry"
        const val EXTRA_NO_NAVIGATION_BAR = "NO_NAVIGATION_BAR"
    }
}
