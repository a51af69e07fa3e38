/*
 * Checks that a free-layout cell linked with rel popup shows its target page in a dialog instead
 * of navigating. The mock server serves a tab bar with Home and Bio tabs and a Bio page with one
 * popup cell; each test serves the popup page itself or leaves it out. tapPopupCell starts the
 * app, taps the Bio tab in the Compose tab bar, waits for the first bio row and clicks it. Tests
 * then check either the tagged dialog and the screen event logged for it, or the no-data toast
 * when the popup page is missing. tearDown clears the base URL and process-wide state.
 */
package li.yapp.sdk.start

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.features.freelayout.YLBioFragment
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** A free-layout cell whose link has rel "popup" opens its page as YLFreeLayoutDialog, from the program's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FreeLayoutPopupStartTest {
    private val server = MockWebServer()
    /**
     * Keyed by path without its leading slash; a missing key answers 404, which the failing-fetch
     * test relies on.
     */
    private val served = HashMap<String, MockResponse>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // Looks up the path alone and clones the entry, so repeated requests each get a fresh
            // response.
            override fun dispatch(request: RecordedRequest): MockResponse =
                served[request.requestUrl?.encodedPath.orEmpty().removePrefix("/")]?.clone() ?: MockResponse().setResponseCode(404)
        }
        server.start()
        System.setProperty(StartSupport.BASE_URL_PROPERTY, server.url("/").toString())
        served["api/bootstrap"] = MockResponse().setBody("{}")
        served["api/tabbar"] = MockResponse().setBody(
            """{"feed":{"updated":"2026-12-14T10:00:00+0900","category":[],"entry":[${entry("Home", "/x/a")},${entry("Bio", "/api/bio/1")}],
              "more":{"title":"More","content":{"src":"","filter":"color"}},"setting":{"deep_link_allow_list":[]}}}"""
        )
        // The only cell links to api/bio/popup with rel popup, which makes a tap open a dialog
        // rather than a new screen.
        served["api/bio/1"] = MockResponse().setBody(
            """{"feed":{"entry":[{"title":"Opening hours","link":[{"href":"${server.url("/api/bio/popup")}","type":"application/json","rel":"popup"}],"category":[]}]}}"""
        )
    }

    @After
    fun tearDown() {
        System.clearProperty(StartSupport.BASE_URL_PROPERTY)
        server.shutdown()
        StartSupport.forgetProcessWideState()
    }

    /**
     * The href is absolute on the mock server, so the server must already be started.
     */
    private fun entry(title: String, path: String) =
        """{"title":"$title","link":[{"href":"${server.url(path)}","type":"application/json"}],"category":[],"content":{"src":"","filter":"color"}}"""

    /** Starts the program, opens the Bio tab and taps its popup cell. */
    private fun tapPopupCell(): YLMainActivity {
        val activity = StartSupport.followNextActivity(StartSupport.startLauncher().get())!!.get() as YLMainActivity
        // Waits until the tab bar has drawn its titles, so the tap lands on real tabs.
        StartSupport.runUntil { StartSupport.composeRoots(activity.findViewById(R.id.tabbar)).any { StartSupport.composeTexts(it).isNotEmpty() } }
        val bar = StartSupport.composeRoots(activity.findViewById(R.id.tabbar)).first()
        val time = SystemClock.uptimeMillis()
        // At 0.75 of the width the touch hits the right half, the Bio tab of the two.
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, bar.width * 0.75f, bar.height / 2f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, bar.width * 0.75f, bar.height / 2f, 0))
        var list: RecyclerView? = null
        StartSupport.runUntil {
            // as? yields null until the root fragment is in place, so the loop keeps polling
            // instead of failing.
            val root = activity.supportFragmentManager.findFragmentById(R.id.content) as? YLRootFragment
            list = root?.childFragmentManager?.fragments?.firstOrNull { it is YLBioFragment }?.view?.findViewById(R.id.recycler_view)
            // Done only once row 0 is bound, since clicking needs a view holder.
            list?.findViewHolderForAdapterPosition(0) != null
        }
        list!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return activity
    }

    @Test
    fun popupCellOpensTheFreeLayoutDialogWithItsCells() {
        // Served before the tap so the popup fetch succeeds.
        served["api/bio/popup"] = MockResponse().setBody(
            """{"feed":{"id":"hours","title":"Opening hours","entry":[{"title":"Open daily 10:00-20:00","link":[],"category":[]}]}}"""
        )
        val activity = tapPopupCell()
        var dialog: YLFreeLayoutDialog? = null
        StartSupport.runUntil {
            // The dialog is found by its tag on the activity's fragment manager; the loop waits
            // until its window shows the popup's entry text.
            dialog = activity.supportFragmentManager.findFragmentByTag("bio-callback-dialog") as? YLFreeLayoutDialog
            dialog?.dialog?.window?.decorView?.let { v -> StartSupport.findView(v) { it is TextView && it.text.toString() == "Open daily 10:00-20:00" } } != null
        }
        assertTrue(dialog!!.dialog!!.isShowing)
        // last picks the most recent PopupBio event in the recorded history.
        val screen = AnalyticsManager.history.last { it.name == "PopupBio" }
        // Both the popup's title and its feed id get the popup suffix appended.
        assertEquals("Opening hours（ポップアップ）", screen.params["title"])
        assertEquals("hours（ポップアップ）", screen.params["id"])
    }

    @Test
    fun failedPopupFetchShowsNoDataToastAndNoDialog() {
        // api/bio/popup is not served here, so its fetch gets 404.
        val activity = tapPopupCell()
        StartSupport.runUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.no_data_found), ShadowToast.getTextOfLatestToast())
        // A failed fetch leaves no dialog fragment behind.
        assertNull(activity.supportFragmentManager.findFragmentByTag("bio-callback-dialog"))
    }
}
