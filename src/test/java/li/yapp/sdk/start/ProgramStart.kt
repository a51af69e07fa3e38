/*
 * Drives the app from its launcher activity to a settled screen and writes that screen as a PNG
 * and as a text view tree. start() follows the launcher to the next activity, then either finishes
 * welcome pages or waits for the main screen's tab bar, and can open one tab through openTab.
 * openTab reads the private tabBar field by reflection and uses tap(), which sends a touch to the
 * bar's Compose root. Every wait goes through StartSupport.runUntil, and the screen is drawn again
 * and again with capture, because the host advances nothing by itself.
 */
package li.yapp.sdk.start

import android.graphics.Bitmap
import android.view.View
import java.io.File
import li.yapp.sdk.R
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLMoreFragment
import li.yapp.sdk.core.presentation.view.YLTabBar
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the program with Robolectric as its host (not a test of the normal run: its name does
 * not match the test patterns; `bash build/start.sh` runs it). The launcher activity of the
 * manifest starts through the real application against the API server named by the system
 * property yappli.api.baseUrl; once the main screen shows its tabs, the screen is written as a
 * PNG to the file named by start.png and its view tree as text to the file named by start.tree.
 * With start.tab set, the tab of that title (or the More list's entry of that title) is opened
 * first, and its screen is written once it has settled.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ProgramStart {
    @Test
    fun start() {
        // An unset or empty property falls back to a path under target, relative to the working
        // directory; the tree file follows the same rule.
        val pngFile = File(System.getProperty("start.png").takeUnless { it.isNullOrEmpty() } ?: "target/start.png")
        val treeFile = File(System.getProperty("start.tree").takeUnless { it.isNullOrEmpty() } ?: "target/start-tree.txt")

        val splash = StartSupport.startLauncher()
        // followNextActivity gives null when the launcher starts nothing, and the assertion below
        // turns that into a readable failure.
        val main = StartSupport.followNextActivity(splash.get())
        assertNotNull("the launcher opened no next screen (is the content server answering?)", main)
        val activity = main!!.get()
        var decor = activity.window.decorView
        if (activity is YLWelcomeActivity) {
            // The launcher opened the welcome pages: with start.tab a page number n, the first n-1 are done first.
            StartSupport.runUntil { activity.supportFragmentManager.fragments.isNotEmpty() }
            // Each finish() ends the current welcome page and brings up the next. For example,
            // start.tab "3" finishes twice, while an unset or non-numeric value counts as 1 and
            // finishes none.
            repeat((System.getProperty("start.tab")?.toIntOrNull() ?: 1) - 1) { activity.finish() }
        } else {
            assertTrue("the next screen is not the main screen: ${activity.javaClass.name}", activity is YLMainActivity)

            val tabbar = activity.findViewById<View>(R.id.tabbar)
            // The tab bar is composed once the tab bar JSON is there; a few more frames let the
            // first tab's screen and images settle. The host draws no frames by itself, and Compose
            // images start loading only once drawn (they take their size from the first draw), so
            // the screen is drawn on each of these frames.
            StartSupport.runUntil { StartSupport.composeRoots(tabbar).any { StartSupport.composeTexts(it).isNotEmpty() } }
            // A screen of the app that the entry opens at once (e.g. a one-book series's reader) is the one written.
            val opened = System.getProperty("start.tab").takeUnless { it.isNullOrEmpty() }?.let { openTab(activity as YLMainActivity, it)
                // Only an activity of the app's own package counts, and the wait is bounded by
                // 3000. If none opens, opened is null and decor stays the main screen's.
                StartSupport.followNextActivity(activity, 3000) { it.component?.packageName == activity.packageName }?.get() }
            if (opened != null) decor = opened.window.decorView
        }
        // The predicate is never true, so each round waits the full 300 after a draw; ten rounds
        // give images time to load and lay out.
        repeat(10) {
            StartSupport.capture(decor)
            StartSupport.runUntil(300) { false }
        }

        pngFile.absoluteFile.parentFile?.mkdirs()
        // capture is called again so the written PNG holds the latest draw; the PNG format is
        // lossless, so the quality of 100 has no effect.
        pngFile.outputStream().use { StartSupport.capture(decor).compress(Bitmap.CompressFormat.PNG, 100, it) }
        treeFile.absoluteFile.parentFile?.mkdirs()
        treeFile.writeText(StartSupport.viewTree(decor))
        println("start: main screen written to ${pngFile.absolutePath} and ${treeFile.absolutePath}")
    }

    /**
     * Taps the tab titled [title] (the middle of its equal share of the bar); an entry of the
     * More list is opened from the More tab.
     */
    private fun openTab(activity: YLMainActivity, title: String) {
        // tabBar is private to YLMainActivity and is read by reflection, so renaming it fails only
        // at run time.
        val tabBar = YLMainActivity::class.java.getDeclaredField("tabBar").apply { isAccessible = true }.get(activity) as YLTabBar
        val index = tabBar.routeItems.indexOfFirst { it.title == title }
        if (index >= 0) {
            // The routeItems index is used as the position in the bar, because tap divides the
            // bar's width equally among routeItems.size tabs.
            tap(activity, index, tabBar.routeItems.size)
            return
        }
        // When no tab carries the title, the More tab, whose clss is YLMoreFragment, is opened
        // instead; the assertion fails when there is no More tab either.
        val more = tabBar.routeItems.indexOfFirst { it.clss == YLMoreFragment::class.java }
        assertTrue("no tab or More entry titled $title", more >= 0)
        tap(activity, more, tabBar.routeItems.size)
        val row = { v: View -> v is TextView && v.text.toString() == title }
        // Rows below the screen are not laid out: the list is scrolled a screen on until the entry shows.
        StartSupport.runUntil { (activity.supportFragmentManager.findFragmentById(R.id.content) as? YLMoreFragment)?.binding?.list?.let { StartSupport.findView(it, row) ?: null.also { _ -> if (it.childCount > 0) it.setSelection(it.lastVisiblePosition) } } != null }
        val list = (activity.supportFragmentManager.findFragmentById(R.id.content) as YLMoreFragment).binding.list
        // Rows below the screen are not laid out: the list is scrolled on until the entry's row is.
        repeat(list.count) {
            if ((0 until list.childCount).any { StartSupport.findView(list.getChildAt(it), row) != null }) return@repeat
            list.setSelection(list.lastVisiblePosition)
            StartSupport.runUntil(200) { false }
        }
        val position = (0 until list.childCount).first { StartSupport.findView(list.getChildAt(it), row) != null }
        // performItemClick needs the adapter position, which is the child index plus
        // firstVisiblePosition. For example, child 2 with first visible position 5 gives 7.
        list.performItemClick(list.getChildAt(position), list.firstVisiblePosition + position, 0)
    }

    private fun tap(activity: YLMainActivity, index: Int, count: Int) {
        val root = StartSupport.composeRoots(activity.findViewById(R.id.tabbar)).first()
        // x is the centre of slice index out of count equal slices. For example, width 1080, index
        // 1 and count 3 give 1080 × 1.5 / 3 = 540.
        val x = root.width * (index + 0.5f) / count
        val time = SystemClock.uptimeMillis()
        // A DOWN and an UP 50 ms apart at the same point, at half the bar's height, make a tap.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, root.height / 2f, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, root.height / 2f, 0))
    }
}
