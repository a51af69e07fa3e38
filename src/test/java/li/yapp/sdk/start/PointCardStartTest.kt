/*
 * Exercises the point card tab from the program's start against a MockWebServer that answers from
 * a map of stored responses and logs every request as "METHOD path". The card layout served holds
 * a points cell with a count-up animation, a full-screen login cell, a bottom-sheet cell, a cell
 * that opens a link outside and a logout cell. Helpers find cells by their title text and tap the
 * cell view two levels above it, and logIn plays the full-screen login page by hand: it builds the
 * page activity, lets its WebView client handle a closing URL, and passes the page's result back
 * to the main screen. Card reloads are counted from the request log.
 */
package li.yapp.sdk.start

import android.app.Activity
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The point card tab from the program's start: its cells with the points counted up, the login
 * page opened full screen (its result shows the card again, or opens the link it hands back) and
 * the logout cell.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PointCardStartTest {
    private val server = MockWebServer()
    private val served = HashMap<String, MockResponse>()
    /**
     * A plain list written on the dispatch thread, so every access goes through
     * synchronized(requests).
     */
    private val requests = ArrayList<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl?.encodedPath.orEmpty().removePrefix("/")
                synchronized(requests) { requests.add("${request.method} $path") }
                // A clone per answer lets the same stored response serve repeated loads of the
                // card.
                return served[path]?.clone() ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty(StartSupport.BASE_URL_PROPERTY, server.url("/").toString())
        served["api/bootstrap"] = MockResponse().setBody("{}")
        served["api/tabbar"] = MockResponse().setBody(
            """{"feed":{"updated":"u","category":[],"entry":[{"title":"Card","link":[{"href":"${server.url("/api/pointcard/1")}","type":"application/json"}],"category":[],"content":{"src":"","filter":"color"}}],
              "more":{"title":"More","content":{"src":"","filter":"color"}},"setting":{"deep_link_allow_list":[]}}}"""
        )
        // The card's layout: logoutUrl is where the logout cell posts, and each cell's link style
        // or native URL chooses how it opens.
        served["api/pointcard/1"] = MockResponse().setBody(
            """{"logoutUrl":"${server.url("/api/member/logout/7")}","layout":"portrait","barcode":"123","groups":[
              {"components":[{"title":"Points","text":"1,250","unit":"pt","hasAnimation":true}]},
              {"components":[{"title":"Log in","link":{"url":"https://login.example/","style":"FULL_SCREEN"}},{"title":"Guide","link":{"url":"https://guide.example/","style":"BOTTOM_SHEET"}},
                {"title":"Open app","link":{"url":"native://launch?url=https%3A%2F%2Fapp.example%2F"}}]},
              {"components":[{"title":"Log out","link":{"url":"native://member/logout"}}]}]}"""
        )
        // The logout endpoint answered after the logout cell is tapped.
        served["api/member/logout/7"] = MockResponse().setBody("{}")
    }

    @After
    fun tearDown() {
        System.clearProperty(StartSupport.BASE_URL_PROPERTY)
        server.shutdown()
        StartSupport.forgetProcessWideState()
    }

    /**
     * Searches the whole window for a TextView whose text equals the given text.
     */
    private fun textView(activity: Activity, text: String): View? =
        StartSupport.findView(activity.window.decorView) { it is TextView && it.text.toString() == text }

    private fun tapCell(activity: Activity, title: String) {
        var cell: View? = null
        // Polls until the title appears, as the card loads asynchronously.
        StartSupport.runUntil { cell = textView(activity, title); cell != null }
        (cell!!.parent.parent as View).performClick()
    }

    /**
     * Counts how many times the card layout has been fetched.
     */
    private fun layoutLoads() = synchronized(requests) { requests.count { it == "GET api/pointcard/1" } }

    private fun startToCard(): YLMainActivity {
        val main = StartSupport.followNextActivity(StartSupport.startLauncher().get())!!.get() as YLMainActivity
        // The card is ready once the counted points show their final text.
        StartSupport.runUntil { textView(main, "1,250") != null }
        return main
    }

    /** Taps the login cell and ends the full-screen page as its page would, by opening [url]. */
    private fun logIn(main: YLMainActivity, url: String) {
        tapCell(main, "Log in")
        val request = StartSupport.nextStartedForResult(main)
        val page = Robolectric.buildActivity(YLPointCardFullScreenActivity::class.java, request.intent).setup().get()
        // The page's WebView is found under its content view.
        val web = page.findViewById<View>(android.R.id.content).let { StartSupport.findView(it) { v -> v is WebView } } as WebView
        assertEquals("https://login.example/", shadowOf(web).lastLoadedUrl)
        // Hands the URL straight to the page's WebView client, as if the page navigated there,
        // which ends the page with a result.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, url)
        // Delivers the page's result to the main screen, since Robolectric does not do so itself.
        shadowOf(main).receiveResult(request.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
    }

    @Test
    fun pointCardTabShowsTheCellsAndCountsThePointsUp() {
        // Frames come as the clock steps (else the host's Choreographer advances the clock for each frame
        // it posts, and the whole count-up runs within one looper idle): the points are seen counting up.
        ShadowChoreographer.setPaused(true)
        // Started after pausing the Choreographer so the count-up steps with the clock.
        val main = StartSupport.followNextActivity(StartSupport.startLauncher().get())!!.get() as YLMainActivity
        // Keeps each distinct points text in the order first seen.
        val counted = LinkedHashSet<String>()
        StartSupport.runUntil {
            // Looks for the points container once it has a child whose text can be read.
            val points = StartSupport.findView(main.window.decorView) { it.id == R.id.point_container && (it as ViewGroup).childCount > 0 } as ViewGroup?
            points?.let { counted.add((it.getChildAt(0) as TextView).text.toString()) }
            // Stops polling once the latest text seen is the final value.
            counted.lastOrNull() == "1,250"
        }
        // More than two distinct texts proves intermediate counts were shown before the final
        // value.
        assertTrue(counted.toString(), counted.size > 2 && counted.last() == "1,250")
        ShadowChoreographer.setPaused(false)
        StartSupport.runUntil { textView(main, "pt") != null && textView(main, "Log out") != null }
        // Each expected text must be on screen; the message carries the request log and view tree.
        listOf("Points", "1,250", "pt", "Log in", "Log out").forEach { assertEquals(requests.toString() + StartSupport.viewTree(main.window.decorView), it, (textView(main, it) as? TextView)?.text?.toString()) }

        // A login that ends without a link shows the card again (loaded anew).
        val loads = layoutLoads()
        // A closing URL with no link parameter.
        logIn(main, "native://login")
        StartSupport.runUntil { layoutLoads() > loads }
        // Exactly one more card load follows a login without a link.
        assertEquals(loads + 1, layoutLoads())
    }

    @Test
    fun loginPageLinkOpensOnTheMainScreenAndLogoutReloads() {
        val main = startToCard()
        // The link parameter holds a percent-encoded URL.
        logIn(main, "native://login?link=https%3A%2F%2Fshop.example%2F")
        StartSupport.runUntil { shadowOf(main).peekNextStartedActivity() != null }
        // The decoded link is opened as the data of the next started activity.
        assertEquals("https://shop.example/", shadowOf(main).nextStartedActivity.dataString)

        // Advances the main looper by one second so delayed tasks queued so far run before the
        // next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val loads = layoutLoads()
        tapCell(main, "Log out")
        StartSupport.runUntil { layoutLoads() > loads }
        // Tapping logout posts to the card's logoutUrl, and the card is then loaded again.
        assertEquals(true, requests.contains("POST api/member/logout/7"))

        // The sheet cell opens its page in a bottom sheet; the launch cell opens its url outside.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tapCell(main, "Guide")
        // The bottom-sheet cell shows a dialog; this polls until it is showing.
        StartSupport.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        // The sheet's WebView loaded the cell's URL.
        assertEquals("https://guide.example/", shadowOf(StartSupport.findView(sheet.window!!.decorView) { it is WebView } as WebView).lastLoadedUrl)
        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tapCell(main, "Open app")
        // The launch cell's url parameter, decoded, is the data of the intent it starts.
        assertEquals("https://app.example/", StartSupport.nextStartedForResult(main).intent.dataString)
    }
}
