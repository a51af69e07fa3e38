/*
 * Drives the program from its launcher to the AR camera screen under Robolectric, with a
 * MockWebServer answering every request from the served map. setUp fills that map with a
 * bootstrap, a tab bar whose Home entry leads to a one-button page, and an AR feed of one marker
 * entry. The dispatcher replaces {{base_url}} with the server's address as each body goes out.
 * openAr follows the launcher into the main screen, taps the button and builds the AR activity
 * from the intent it sent. Each test then checks the screen with the camera granted or denied, and
 * tearDown resets every piece of shared state so no test sees another's.
 */
package li.yapp.sdk.start

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.device.ArCoreStandIn
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** AR from the program's start: an AR link opens the camera screen; a found image opens its link. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArStartTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, port and served
     * map.
     */
    private val server = MockWebServer()
    /** The server's address, read once: url() waits on the lock that shutdown() holds while it waits for a request still being answered. */
    private var base = ""
    /**
     * Keys are request paths without their leading slash, e.g. "api/ar/1"; values are JSON
     * templates. A path not in the map is answered with 404.
     */
    private val served = HashMap<String, String>()

    @Before
    fun setUp() {
        // Runs on the server's thread and looks the path up in served. For /api/ar/1 it returns
        // the AR feed with "{{base_url}}poster.png" turned into base + "poster.png", so every link
        // inside a body points back at this server.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                served[request.requestUrl?.encodedPath.orEmpty().removePrefix("/")]
                    ?.let { MockResponse().setBody(it.replace("{{base_url}}", base)) }
                    ?: MockResponse().setResponseCode(404)
        }
        // The server has to be started before url() can give its address, and base is set right
        // after it, before the launcher makes any request.
        server.start()
        base = server.url("/").toString()
        // Published under StartSupport.BASE_URL_PROPERTY so the started program's requests reach
        // this server; tearDown clears it again.
        System.setProperty(StartSupport.BASE_URL_PROPERTY, server.url("/").toString())
        served["api/bootstrap"] = "{}"
        // The only tab entry, Home, leads to page 1, whose layout and properties are served as
        // layout 1 and property 1 below.
        served["api/tabbar"] = """{"feed":{"updated":"2026-12-14T10:00:00+0900","category":[],"entry":[{"title":"Home","link":[{"href":"{{base_url}}api/atom/page/1","type":"application/json"}],"category":[],"content":{"src":"","filter":"color"}}],"setting":{"deep_link_allow_list":[]}}}"""
        // One button block whose embedded action is the AR feed with a JSON type; its label "AR
        // camera" is the text openAr taps.
        served["api/atom/layout/1"] = """{"layout":{"page":{"id":"p","spaces":[{"id":"s","groups":[{"id":"g","blocks":[
            {"id":"b","type":"button","item":{"id":"bi"},"datasource":{"embedded":{"linkButton.text":"AR camera","action.url":"{{base_url}}api/ar/1","action.type":"application/json"}}}]}]}]}}}"""
        // Empty appearances for the block id "b" and its item id "bi", so the button renders with
        // default styling.
        served["api/atom/property/1"] = """{"properties":[{"id":"b","appearance":{}},{"id":"bi","appearance":{}}]}"""
        // One marker entry: its title "poster" is the name the first test puts in view, and its
        // link is the news list the matched image must open.
        served["api/ar/1"] = """{"feed":{"entry":[{"id":"m1","title":"poster","content":{"src":"{{base_url}}poster.png"},"link":[{"href":"{{base_url}}api/pr/list/1"}]}]}}"""
    }

    @After
    fun tearDown() {
        // Cleared first so that no later test starts with an image already reported in view.
        ArCoreStandIn.imageInView = null
        System.clearProperty(StartSupport.BASE_URL_PROPERTY)
        // shutdown waits for answers still in flight, so the dispatcher reads the cached base
        // rather than calling url().
        server.shutdown()
        StartSupport.forgetProcessWideState()
    }

    /** Taps the Compose node showing [text] under [view]. */
    /** Starts the program, taps the Home page's AR link and starts the AR screen it asks for. */
    private fun openAr(): Pair<YLARCoreActivity, YLARCoreAugmentedImageFragment> {
        // followNextActivity builds whatever activity the launcher started; the cast fails unless
        // it is the main screen.
        val main = StartSupport.followNextActivity(StartSupport.startLauncher().get())!!.get() as YLMainActivity
        // runUntil keeps the looper running until tapText finds and taps the label, and returns
        // false if the label never appears.
        assertTrue(StartSupport.runUntil { StartSupport.tapText(main.findViewById(R.id.content), "AR camera") })
        var intent: Intent? = null
        // Robolectric only records the intent the button sends, so it is polled for; started
        // activities of any other class are passed over.
        StartSupport.runUntil { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == YLARCoreActivity::class.java.name }?.let { intent = it }; intent != null }
        // setup() takes the activity through create, start and resume with the captured intent, so
        // it receives the AR feed link from the button.
        val ar = Robolectric.buildActivity(YLARCoreActivity::class.java, intent).setup().get()
        StartSupport.runUntil { ar.supportFragmentManager.fragments.isNotEmpty() }
        // single() fails unless the AR screen holds exactly one fragment.
        return ar to ar.supportFragmentManager.fragments.single() as YLARCoreAugmentedImageFragment
    }

    @Test
    fun foundImageRedirectsToItsLinkAndTheCloseButtonClosesTheScreen() {
        // With the camera already granted, the screen skips the permission request and goes
        // straight to scanning.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Matches the served entry's title, so that entry's link is the one expected to open.
        ArCoreStandIn.imageInView = "poster"
        val (ar, fragment) = openAr()
        var next: Intent? = null
        // Polled, because the feed loads and the image is matched over several looper turns before
        // the next activity starts.
        StartSupport.runUntil { next = shadowOf(ar).nextStartedActivity; next != null }
        assertTrue(next!!.component?.className == YLFragmentBaseActivity::class.java.name)
        // The entry handed to the fragment screen must carry the matched entry's link, resolved
        // against this server's address.
        assertTrue(next!!.getStringExtra(YLFragmentBaseActivity.EXTRA_ENTRY)!!.contains(server.url("/api/pr/list/1").toString()))
        // The close control is found as a TextView labelled "×"; clicking it must finish the AR
        // activity.
        val close = StartSupport.findView(fragment.requireView()) { it is TextView && it.text == "×" }!!
        assertTrue(close.performClick())
        assertTrue(ar.isFinishing)
    }

    @Test
    fun deniedCameraShowsTheMessageWhoseButtonClosesTheScreen() {
        // No camera grant here, so the AR screen asks for the permission and Robolectric records
        // that request.
        val (ar, fragment) = openAr()
        val request = shadowOf(ar).lastRequestedPermission
        // Answers the recorded request with every permission denied, as the system does after the
        // user refuses.
        ar.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // The message is a DialogFragment in the AR fragment's child manager; the wait lasts until
        // its dialog is actually showing.
        assertTrue(StartSupport.runUntil { fragment.childFragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true } })
        val dialog = (fragment.childFragmentManager.fragments.first { it is DialogFragment } as DialogFragment).dialog as AlertDialog
        // The dialog must hold the ar_permission_error text somewhere under its window.
        assertTrue(StartSupport.findView(dialog.window!!.decorView) { it is TextView && it.text == ar.getString(R.string.ar_permission_error) } != null)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Finishing can happen a looper turn after the click, so it is polled rather than checked
        // at once.
        assertTrue(StartSupport.runUntil { ar.isFinishing })
    }
}
