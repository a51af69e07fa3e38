/*
 * Decodes the entry passed as JSON and asks YLRouter for the screen class and arguments of the
 * entry's first link. It then shows that screen inside a YLRootFragment host, under an optional
 * navigation bar. The intent's args bundle is merged into the screen's arguments, and createIntent
 * builds the matching intent.
 */
package li.yapp.sdk.core.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.NavigationBarBinding
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * Shows one app screen (chosen from its entry's link) under a navigation bar, outside the tab
 * bar. The bar is left out when the arguments say "NO_NAVIGATION_BAR" = "1".
 */
@AndroidEntryPoint
class YLFragmentBaseActivity : Hilt_YLFragmentBaseActivity() {

    private var navigationBarBinding: NavigationBarBinding? = null

    fun getNavigationBarBinding(): NavigationBarBinding? = navigationBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing args extra becomes an empty bundle, so the checks and putAll below never see
        // null.
        val args = intent.getBundleExtra(EXTRA_ARGS) ?: Bundle()
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // Only the exact string 1 hides the bar; a missing key or any other value keeps it.
        if (args.getString(NO_NAVIGATION_BAR) != "1") {
            navigationBarBinding = NavigationBarBinding.inflate(layoutInflater, root, true).apply {
                navigationBarLeftButtons.addView(android.widget.ImageButton(this@YLFragmentBaseActivity).apply {
                    setImageResource(R.drawable.ic_arrow_left)
                    setOnClickListener(DispatchingClickListener(0, this@YLFragmentBaseActivity))
                })
            }
        }
        val container = android.widget.FrameLayout(this).apply { id = R.id.content }
        // Height 0 with weight 1 lets the content frame take all the height left below the bar.
        root.addView(container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        // After recreation the fragment manager restores the host and the screen itself, so adding
        // them again would stack duplicates.
        if (savedInstanceState != null) return

        val entryJson = intent.getStringExtra(EXTRA_ENTRY)
        val entry = entryJson?.let { YLGsonUtil.gson().fromJson(it, YLCommonEntry::class.java) }
        val href = entry?.link?.firstOrNull()?.href
        val resolved = href?.let { YLRouter.getFragmentClassWithArgument(this, it) }
        // Any missing step closes the activity: no entry extra, no link, or no route for the
        // link's href.
        if (resolved == null) {
            finish()
            return
        }
        val (clazz, fragmentArgs) = resolved
        // putAll replaces equal keys, so the intent's args override the router's.
        fragmentArgs.putAll(args)
        fragmentArgs.putString("entry", entryJson)
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, clazz.name)
        fragment.arguments = fragmentArgs
        if (fragment is YLFragment) {
            getNavigationBarBinding()?.navigationBarTitle?.text = fragment.navigationTitle ?: entry.title
        }
        // Hosted as in a tab (screens put theirs into the parent's content_fragment); back pops the inner stacks first.
        val host = YLRootFragment()
        // commitNow attaches the host at once, because its child fragment manager can only be used
        // after attaching. The host gets no arguments, so it loads no screen of its own.
        supportFragmentManager.beginTransaction().replace(R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.childFragmentManager.beginTransaction().replace(R.id.content_fragment, fragment).setPrimaryNavigationFragment(fragment).commit()
        getNavigationBarBinding()?.root?.visibility = View.VISIBLE
    }

    companion object {
        const val EXTRA_ENTRY = "entry"
        const val EXTRA_ARGS = "args"
        const val NO_NAVIGATION_BAR = "NO_NAVIGATION_BAR"

        @JvmStatic
        fun createIntent(context: Context, activityClass: Class<*>, entry: YLCommonEntry, args: Bundle): Intent =
            Intent(context, activityClass)
                .putExtra(EXTRA_ENTRY, YLGsonUtil.gson().toJson(entry))
                .putExtra(EXTRA_ARGS, args)
    }
}
