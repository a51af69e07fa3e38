/*
 * Starts the program from its splash activity against a MockWebServer and checks the main
 * activity's shell around the tabs. setUp records every request, answers from served by path and
 * seeds the bootstrap call, one news list and a two-tab bar. A test can call serveTabbar again to
 * replace the bar before the next fetch. startToMain runs the splash, from the launcher or from a
 * given intent, follows it to the main activity and waits for the tab bar and the content
 * fragment; nextStarted then picks the first screen of the app's base activity. tearDown clears
 * both system properties, stops the server and resets process-wide state.
 */
package li.yapp.sdk.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.view.LicenseActivity
import li.yapp.sdk.core.presentation.view.YLFragment
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLMoreFragment
import li.yapp.sdk.core.presentation.view.YLTabBar
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.news.presentation.YLPrSearchActivityResultCallback
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkInfo
import java.util.Collections

/**
 * The main screen's shell from the program's start: deep links and widget taps, the Rakuten
 * button, the licence screen, keyboard and back key, offline start and refresh, activity results
 * and the member account sent after login.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainShellStartTest {
    private val server = MockWebServer()
    private val served = HashMap<String, MockResponse>()
    /**
     * The dispatcher thread adds requests while the test thread scans them inside runUntil, so the
     * list is synchronized.
     */
    private val requests: MutableList<RecordedRequest> = Collections.synchronizedList(ArrayList())

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Every request is kept, unknown paths too, so the login test can check the method
                // and body of the account call.
                requests.add(request)
                // Keys have no leading slash; a request with no parsed URL becomes an empty key
                // and gets 404.
                val path = request.requestUrl?.encodedPath.orEmpty().removePrefix("/")
                // Each stored response is cloned, so every request gets its own copy.
                return served[path]?.clone() ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty(StartSupport.BASE_URL_PROPERTY, server.url("/").toString())
        served["api/bootstrap"] = MockResponse().setBody("{}")
        // This list is the target that the widget link and the activity result resolve to.
        served["api/pr/list/1"] = MockResponse().setBody("""{"feed":{"entry":[{"title":"Opening hours","link":[]}]}}""")
        // The default bar for every test; some tests replace it by calling serveTabbar again.
        serveTabbar("2026-12-14T10:00:00+0900", "Home", "Shops")
    }

    @After
    fun tearDown() {
        System.clearProperty(StartSupport.BASE_URL_PROPERTY)
        // Clears the point card URL that one test sets, since system properties outlive the test.
        System.clearProperty("yappli.rakutenPointCard.url")
        server.shutdown()
        StartSupport.forgetProcessWideState()
    }

    /**
     * Builds a tab bar with one entry per title, each linking to an unserved x.example address.
     * Only app.example is allowed for deep links, which the widget and refused-link tests depend
     * on.
     */
    private fun serveTabbar(updated: String, vararg titles: String, more: String = "") {
        // A non-empty [more] adds a last entry carrying the tabbar?more category. For example,
        // more = "Coupons" gives Home, Shops, Coupons, and Coupons then shows up in the More list.
        val entries = titles.map { """{"title":"$it","link":[{"href":"http://x.example/$it","type":"application/json"}],"category":[]}""" } +
            (if (more.isEmpty()) emptyList() else listOf(
                """{"title":"$more","link":[{"href":"http://x.example/m","type":"application/json"}],"category":[{"scheme":"https://cms.example/#!/tabbar?more","term":"1"}]}"""
            ))
        served["api/tabbar"] = MockResponse().setBody(
            """{"feed":{"updated":"$updated","category":[],"entry":[${entries.joinToString(",")}],
              "more":{"title":"More","content":{"src":"","filter":"color"}},
              "setting":{"deep_link_allow_list":["app.example"]}}}"""
        )
    }

    private fun startToMain(intent: Intent? = null): ActivityController<out Activity> {
        // Without an intent the launcher path starts the splash. Otherwise the splash is built
        // with the link intent and set up through create, start and resume.
        val splash = if (intent == null) StartSupport.startLauncher() else Robolectric.buildActivity(YLSplashActivity::class.java, intent).setup()
        // followNextActivity returns a controller for the activity that the splash started; the !!
        // fails the test if it started none.
        val main = StartSupport.followNextActivity(splash.get())!!
        val activity = main.get() as YLMainActivity
        // Both the tab bar and the content fragment are built asynchronously after the main
        // activity resumes.
        StartSupport.runUntil { tabBar(activity) != null && activity.supportFragmentManager.findFragmentById(R.id.content) != null }
        return main
    }

    /**
     * Reads the private tabBar field by reflection; it is null until the activity has created its
     * bar.
     */
    private fun tabBar(activity: YLMainActivity): YLTabBar? =
        YLMainActivity::class.java.getDeclaredField("tabBar").apply { isAccessible = true }.get(activity) as YLTabBar?

    private fun hasText(root: View, text: String) = StartSupport.findView(root) { it is TextView && it.text.toString().contains(text) } != null

    /** The first screen of the app's own base activity that [activity] starts (permission requests etc. skipped). */
    private fun nextStarted(activity: Activity): Intent? {
        // Found persists across runUntil's polls, so an intent seen early is not lost on a later
        // pass.
        var found: Intent? = null
        // Gives up after 5000, and then returns null.
        StartSupport.runUntil(5_000) {
            while (found == null) {
                // An empty queue breaks the inner loop, so runUntil can let the program run and
                // then poll again.
                val next = shadowOf(activity).nextStartedActivity ?: break
                // Intents for other activities are consumed and dropped.
                if (next.component?.className == YLFragmentBaseActivity::class.java.name) found = next
            }
            found != null
        }
        return found
    }

    @Test
    fun widgetTapOpensTheLinkedScreenAndIsCounted() {
        // The native-widget scheme with the allowed host app.example, pointing at the served news
        // list.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("native-widget://app.example/api/pr/list/1"))
        val main = startToMain(link).get()

        val next = nextStarted(main)
        assertEquals(YLFragmentBaseActivity::class.java.name, next?.component?.className)
        assertTrue(next!!.getStringExtra(YLFragmentBaseActivity.EXTRA_ENTRY)!!.contains(server.url("/api/pr/list/1").toString()))
        // The analytics history must hold a WIDGET_TAPPED event whose label is the full tapped
        // URI.
        assertTrue(AnalyticsManager.history.any { it.name == "WIDGET_TAPPED" && it.params["label"] == "native-widget://app.example/api/pr/list/1" })
    }

    @Test
    fun deepLinkToAHostNotAllowedIsRefusedWithItsMessage() {
        // other.example is not in the tab bar's deep_link_allow_list.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("native://other.example/api/pr/list/1"))
        val main = startToMain(link).get()

        // Waits up to 3000 for the refusal text to appear anywhere in the window.
        StartSupport.runUntil(3_000) { hasText(main.window.decorView, "not allowed") }
        assertTrue(hasText(main.window.decorView, "Link not allowed: native://other.example/api/pr/list/1"))
        // generateSequence drains every started intent until none is left; none of them may open
        // the base activity.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component?.className == YLFragmentBaseActivity::class.java.name })
    }

    @Test
    fun rakutenPointCardButtonOpensTheCardPage() {
        // The card URL is set before the application's point card setup is called, and both happen
        // before the main activity starts.
        System.setProperty("yappli.rakutenPointCard.url", server.url("/web/rakuten.html").toString())
        (RuntimeEnvironment.getApplication() as BaseApplication).setupRakutenPointCard()
        val main = startToMain().get() as YLMainActivity

        val buttons = main.getNavigationBarBinding()!!.navigationBarRightButtons
        // Accepts the button either by content description or by label text, so an icon button and
        // a text button both match.
        val button = StartSupport.findView(buttons) { it.contentDescription == "楽天ポイントカード" || (it is TextView && it.text.toString() == "楽天ポイントカード") }
        assertNotNull("no Rakuten point card button", button)
        button!!.performClick()
        val next = nextStarted(main)
        assertEquals(YLFragmentBaseActivity::class.java.name, next?.component?.className)
        // The opened entry must carry the card page's path from this server.
        assertTrue(next!!.getStringExtra(YLFragmentBaseActivity.EXTRA_ENTRY)!!.contains("web/rakuten.html"))
    }

    @Test
    fun licenceShortcutOpensTheLicenceList() {
        val main = startToMain().get()

        // Exactly one dynamic shortcut with the id shortcut_licence must exist; single() fails on
        // none or on several.
        val shortcut = main.getSystemService(ShortcutManager::class.java).dynamicShortcuts.single { it.id == "shortcut_licence" }
        assertEquals(LicenseActivity::class.java.name, shortcut.intent!!.component!!.className)
        // Robolectric does not launch the shortcut, so the licence activity is built from the
        // shortcut's own intent.
        val licence = Robolectric.buildActivity(LicenseActivity::class.java, shortcut.intent).setup().get()
        assertTrue(hasText(licence.window.decorView, "Apache License 2.0"))
    }

    @Test
    fun keyboardHidesTheTabBarAndBackPopsTheInnerStackFirst() {
        // Adds Coupons as a More item, so the More list has a row to open.
        serveTabbar("2026-12-14T10:00:00+0900", "Home", "Shops", more = "Coupons")
        val controller = startToMain()
        val main = controller.get() as YLMainActivity

        // The keyboard takes the lower part of the window: the bar hides, and comes back with it closed.
        val content = main.findViewById<View>(android.R.id.content)
        // Full height is read after setup has laid the window out. For example, 1200 becomes 400
        // on the next line, leaving a third of the content visible.
        val full = content.height
        content.layout(content.left, content.top, content.right, content.top + full / 3)
        // Layout alone does not notify anyone; the global-layout dispatch runs the activity's
        // listener that compares heights.
        content.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(View.GONE, main.getTabbar()!!.visibility)
        content.layout(content.left, content.top, content.right, content.top + full)
        content.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(View.VISIBLE, main.getTabbar()!!.visibility)

        // More → Coupons, then back: the More list again, and only the next back leaves.
        val bar = StartSupport.composeRoots(main.findViewById(R.id.tabbar)).first()
        // DOWN and UP at the same point 50 apart make a tap. The x position of 2.5/3 of the width
        // is the centre of the third of three equal slots; for a width of 900 that is x = 750,
        // where More sits after Home and Shops.
        val time = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, bar.width * 2.5f / 3, bar.height / 2f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, bar.width * 2.5f / 3, bar.height / 2f, 0))
        StartSupport.runUntil { main.supportFragmentManager.findFragmentById(R.id.content) is YLMoreFragment }
        val more = main.supportFragmentManager.findFragmentById(R.id.content) as YLMoreFragment
        // The More list fills asynchronously; row 0 is Coupons, the only More entry.
        StartSupport.runUntil { more.binding.list.childCount > 0 }
        more.binding.list.performItemClick(more.binding.list.getChildAt(0), 0, 0)
        // The opened fragment's navigationTitle tells when Coupons has replaced the More list.
        StartSupport.runUntil { (main.supportFragmentManager.findFragmentById(R.id.content) as? YLFragment)?.navigationTitle == "Coupons" }
        assertEquals("Coupons", main.getNavigationBarBinding()!!.navigationBarTitle.text.toString())

        // The first back pops the inner stack back to the More list.
        main.onBackPressedDispatcher.onBackPressed()
        StartSupport.runUntil { main.supportFragmentManager.findFragmentById(R.id.content) is YLMoreFragment }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.content) is YLMoreFragment)
        assertEquals("More", main.getNavigationBarBinding()!!.navigationBarTitle.text.toString())
        // The first back must not finish the activity.
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        // With nothing left to pop, the second back finishes the main activity.
        assertTrue(main.isFinishing)
    }

    @Test
    fun offlineStartWarnsAndResumeRedrawsAChangedTabBar() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network reports DISCONNECTED before the start, so the start runs offline.
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.DISCONNECTED)
        )
        val controller = startToMain()
        val main = controller.get() as YLMainActivity
        val warning = main.getString(R.string.network_warning_message)
        // Waits up to 3000 for the network warning text.
        StartSupport.runUntil(3_000) { hasText(main.window.decorView, warning) }
        assertTrue(hasText(main.window.decorView, warning))

        // Back online, the CMS has a newer tab bar: a resume stores it and redraws the bar.
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED)
        )
        // The newer updated value plus a third tab, Events, is what the resume should pick up.
        serveTabbar("2026-12-15T10:00:00+0900", "Home", "Shops", "Events")
        // Pausing and resuming the same controller triggers the refetch, without a new start.
        controller.pause().resume()
        StartSupport.runUntil { tabBar(main)?.routeItems?.any { it.title == "Events" } == true }
        // The application keeps the stored tab bar JSON, whose updated value must now be the newer
        // one.
        assertEquals("2026-12-15T10:00:00+0900", (main.application as BaseApplication).getTabbarJson()!!.feed.updated)
        assertTrue(tabBar(main)!!.routeItems.any { it.title == "Events" })
    }

    @Test
    fun activityResultReachesItsCallbackClass() {
        val main = startToMain().get()
        val application = main.application as BaseApplication

        // A search screen intent aimed at an unserved search URL; only its result matters here.
        val search = YLPrSearchActivity.createIntent(main, server.url("/api/pr/search").toString())
        // launch returns true when it starts the intent; the callback is given as a class.
        assertTrue(application.anywhereActivityResultLauncher.launch(main, search, YLPrSearchActivityResultCallback::class.java))
        // Skips other started activities until it finds the search screen's request, so the result
        // can be delivered to that same intent.
        val started = generateSequence { shadowOf(main).nextStartedActivityForResult }.first { it.intent.component?.className == YLPrSearchActivity::class.java.name }
        val picked = server.url("/api/pr/list/1").toString()
        // The result carries the picked list URL in resultUri, as the search screen would return
        // it.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("resultUri", picked))

        // The callback class turns the picked URL into a base activity screen.
        val next = nextStarted(main)
        assertEquals(YLFragmentBaseActivity::class.java.name, next?.component?.className)
        assertTrue(next!!.getStringExtra(YLFragmentBaseActivity.EXTRA_ENTRY)!!.contains(picked))
    }

    @Test
    fun signedInMemberAccountIsSentAfterLogin() {
        served["api/auth/account"] = MockResponse().setBody("{}")
        // The sign-in is stored before the start, so the main activity finds a logged-in member.
        AuthenticationManager(RuntimeEnvironment.getApplication()).signIn("token", "member@example.com")

        startToMain()

        // RecordedRequest.path keeps the leading slash, unlike the served keys.
        StartSupport.runUntil(5_000) { requests.any { it.path == "/api/auth/account" } }
        // single() also proves the account was sent once only.
        val sent = requests.single { it.path == "/api/auth/account" }
        assertEquals("POST", sent.method)
        // Reading the body consumes the recorded buffer, so it is read once only.
        assertTrue(sent.body.readUtf8().contains("member@example.com"))
    }
}
