package li.yapp.sdk.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starting the program as a launcher would, under Robolectric: the manifest's launcher activity,
 * then each activity it starts, with the main looper and the clock run on until a condition holds.
 */
object StartSupport {
    const val BASE_URL_PROPERTY = "yappli.api.baseUrl"

    /**
     * Forgets what a real process keeps for its whole life but Robolectric carries from one test's
     * application to the next: WorkManager's instance (the application initialises it anew), the
     * view-model factory, the activation-code manager, the preferences DataStores, the test's
     * compositions and Compose's UI dispatcher.
     */
    fun forgetProcessWideState() {
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        // The code manager keeps the application it was first made with (one per process on a device).
        li.yapp.sdk.config.YLActivationCodeManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // The view-model factory keeps the first application it was given (one per process on a device).
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
        // Each preferences DataStore is made once, for the first application. An edit runs its change on
        // the caller's thread while the store is locked; a test that ends before its main looper ran that
        // change (the host drops the queue) would leave the store locked for every later test.
        for (source in listOf(li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource::class.java, li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource::class.java)) {
            source.declaredFields.filter { it.name.endsWith("DataStore\$delegate") }.forEach { field ->
                val delegate = field.apply { isAccessible = true }.get(null)
                delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
            }
        }
        // The test's compositions end with it, as they would with their windows: the host never
        // destroys its activities, so their effects (a carousel's auto-scroll delay) would go on
        // resuming from a background thread, also while the host resets the main looper and the
        // Choreographer between tests; one landing then leaves the Choreographer's frame marked
        // scheduled with its message dropped, and the next test's first window traversal keeps its
        // sync barrier for good, holding every plain main-thread message (RxAndroid's: the splash).
        for (info in androidx.compose.runtime.Recomposer.runningRecomposers.value) {
            (info.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(info) as androidx.compose.runtime.Recomposer).cancel()
        }
        // Compose's UI dispatcher (one per process) posts its run to the main looper only when none is
        // pending; the host drops the looper's queue after each test, so a run pending then would
        // never come and no later Compose change would be drawn. Its waiting work runs at its next post.
        val dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]!!
        val field = { name: String -> dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true } }
        synchronized(field("lock").get(dispatcher)) {
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
    }

    /**
     * Runs the main looper (and its clock, so animations and frames advance) until [done] holds or
     * [timeoutMillis] of real time pass; background threads (HTTP) run meanwhile.
     */
    fun runUntil(timeoutMillis: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        val looper = shadowOf(Looper.getMainLooper())
        while (System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(16))
            if (done()) return true
            Thread.sleep(10)
        }
        looper.idle()
        return done()
    }

    /**
     * Waits for the next activity that [activity] starts for a result and takes it; permission
     * requests (the main screen asks for some at its start, sooner or later) are passed over.
     */
    fun nextStartedForResult(activity: Activity): org.robolectric.shadows.ShadowActivity.IntentForResult {
        val shadow = shadowOf(activity)
        runUntil {
            while (shadow.peekNextStartedActivityForResult()?.intent?.action == "android.content.pm.action.REQUEST_PERMISSIONS") shadow.nextStartedActivityForResult
            shadow.peekNextStartedActivityForResult() != null
        }
        return shadow.nextStartedActivityForResult
    }

    /**
     * The launcher activity the manifest names, started with the launcher's intent.
     */
    fun startLauncher(): ActivityController<out Activity> {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("the manifest names no launcher activity")
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(launcher, intent).setup()
    }

    /**
     * Waits for [from] to start another activity and starts that one as the system would.
     */
    fun followNextActivity(from: Activity, timeoutMillis: Long = 15_000, wanted: (Intent) -> Boolean = { true }): ActivityController<out Activity>? {
        var next: Intent? = null
        runUntil(timeoutMillis) {
            while (shadowOf(from).peekNextStartedActivity()?.let(wanted) == false) shadowOf(from).nextStartedActivity
            next = shadowOf(from).peekNextStartedActivity()
            next != null
        }
        val intent = shadowOf(from).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val target = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(target, intent).setup()
    }

    /**
     * Opens [url] from [from] as a screen of its own (`YLFragmentBaseActivity`, which keeps its
     * fragments when the system recreates it) and starts that screen.
     */
    fun openOwnScreen(from: Activity, url: String): ActivityController<out Activity> {
        YLRouter.redirectToFakeEntry(from, url)
        return followNextActivity(from) { it.component?.className == YLFragmentBaseActivity::class.java.name }!!
    }

    /**
     * Starts the program from its launcher, whose tab bar has two tabs, and taps the second, titled
     * [title]; returns the main screen and its root fragment once that tab shows.
     */
    fun startAndOpenSecondTab(title: String): Pair<YLMainActivity, YLRootFragment> {
        val activity = followNextActivity(startLauncher().get())!!.get() as YLMainActivity
        runUntil { composeRoots(activity.findViewById(R.id.tabbar)).any { composeTexts(it).isNotEmpty() } }
        val bar = composeRoots(activity.findViewById(R.id.tabbar)).first()
        tap(bar, bar.width * 0.75f, bar.height / 2f)
        runUntil { (activity.supportFragmentManager.findFragmentById(R.id.content) as? YLRootFragment)?.navigationTitle == title }
        return activity to activity.supportFragmentManager.findFragmentById(R.id.content) as YLRootFragment
    }

    /** Every fragment of [activity], nested ones after their parent (depth first). */
    fun fragments(activity: androidx.fragment.app.FragmentActivity): List<androidx.fragment.app.Fragment> {
        fun walk(list: List<androidx.fragment.app.Fragment>): List<androidx.fragment.app.Fragment> = list.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(activity.supportFragmentManager.fragments)
    }

    /** A finger's tap on [view] at ([x], [y]). */
    fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * Clicks what shows [text] under [view]: the nearest clickable view around a text view (not an
     * edit field) holding it, else the nearest clickable Compose node around it; false when none does.
     */
    fun tapText(view: View, text: String): Boolean {
        findView(view) { it is TextView && it !is EditText && it.text.toString() == text }?.let { v ->
            var target: View = v
            while (!target.isClickable && target.parent is View) target = target.parent as View
            return target.performClick()
        }
        for (compose in composeRoots(view)) {
            fun find(node: SemanticsNode): SemanticsNode? =
                if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
                else node.children.firstNotNullOfOrNull { find(it) }
            var node = (compose as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.let(::find) ?: continue
            while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: return false
            return node.config[SemanticsActions.OnClick].action?.invoke() == true
        }
        return false
    }

    /**
     * The texts a Compose view shows (its semantics tree), in order.
     */
    fun composeTexts(view: View): List<String> {
        val root = (view as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode ?: return emptyList()
        val texts = ArrayList<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
            node.children.forEach { walk(it) }
        }
        walk(root)
        return texts
    }

    /**
     * The first view under (or being) [view] that [matches].
     */
    fun findView(view: View, matches: (View) -> Boolean): View? {
        if (matches(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findView(view.getChildAt(i), matches)?.let { return it }
        return null
    }

    /**
     * All Compose roots under [view].
     */
    fun composeRoots(view: View): List<View> =
        if (view is ViewRootForTest) listOf(view)
        else if (view is ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else emptyList()

    /**
     * The view tree under [view] as indented text: class, id name, size, visibility and text
     * (for Compose views the texts of their semantics tree).
     */
    fun viewTree(view: View): String {
        val out = StringBuilder()
        fun walk(v: View, depth: Int) {
            out.append("  ".repeat(depth)).append(v.javaClass.name)
            if (v.id != View.NO_ID) {
                val name = runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()
                if (name != null) out.append(" #").append(name)
            }
            out.append(" [").append(v.left).append(',').append(v.top).append(' ')
                .append(v.width).append('x').append(v.height).append(']')
            when (v.visibility) {
                View.GONE -> out.append(" gone")
                View.INVISIBLE -> out.append(" invisible")
            }
            if (v is TextView && v.text.isNotEmpty()) out.append(" text=\"").append(v.text).append('"')
            if (v is android.webkit.WebView) out.append(" url=\"").append(v.url).append('"')
            if (v is ViewRootForTest) {
                val texts = composeTexts(v)
                if (texts.isNotEmpty()) out.append(" compose-texts=").append(texts.joinToString(prefix = "[", postfix = "]") { "\"$it\"" })
            }
            out.append('\n')
            if (v is ViewGroup && v !is ViewRootForTest) {
                for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
            }
        }
        walk(view, 0)
        return out.toString()
    }

    /**
     * Draws [view] (laid out) into a bitmap of its size.
     */
    fun capture(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
