package li.yapp.sdk.start

import android.graphics.Bitmap
import android.view.View
import java.io.File
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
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
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ProgramStart {
    @Test
    fun start() {
        val pngFile = File(System.getProperty("start.png").takeUnless { it.isNullOrEmpty() } ?: "target/start.png")
        val treeFile = File(System.getProperty("start.tree").takeUnless { it.isNullOrEmpty() } ?: "target/start-tree.txt")

        val splash = StartSupport.startLauncher()
        val main = StartSupport.followNextActivity(splash.get())
        assertNotNull("the launcher opened no next screen (is the content server answering?)", main)
        val activity = main!!.get()
        assertTrue("the next screen is not the main screen: ${activity.javaClass.name}", activity is YLMainActivity)

        val decor = activity.window.decorView
        val tabbar = activity.findViewById<View>(R.id.tabbar)
        // The tab bar is composed once the tab bar JSON is there; a few more frames let the
        // first tab's screen and images settle. The host draws no frames by itself, and Compose
        // images start loading only once drawn (they take their size from the first draw), so
        // the screen is drawn on each of these frames.
        StartSupport.runUntil { StartSupport.composeRoots(tabbar).any { StartSupport.composeTexts(it).isNotEmpty() } }
        repeat(10) {
            StartSupport.capture(decor)
            StartSupport.runUntil(300) { false }
        }

        pngFile.absoluteFile.parentFile?.mkdirs()
        pngFile.outputStream().use { StartSupport.capture(decor).compress(Bitmap.CompressFormat.PNG, 100, it) }
        treeFile.absoluteFile.parentFile?.mkdirs()
        treeFile.writeText(StartSupport.viewTree(decor))
        println("start: main screen written to ${pngFile.absolutePath} and ${treeFile.absolutePath}")
    }
}
