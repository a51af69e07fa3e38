/*
 * Tests the app's start against a MockWebServer whose answers each test fills in by path. A shared
 * dispatcher serves the `served` map, and setUp points the app at the server through
 * StartSupport.BASE_URL_PROPERTY. Each test builds the tab bar JSON with entry and serveTabbar,
 * reaches the main screen through startToMain, and then checks the bar and content through tabBar,
 * shownTabTitles, tapTab and contentTitle. tearDown clears the property and StartSupport's
 * process-wide state, so one test's app state does not leak into the next.
 */
package li.yapp.sdk.start

import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.YLFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLMoreFragment
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.presentation.view.YLTabBar
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The program's start against a stand-in API server: launcher → main screen with the served tabs
 * and colours; a server error gives the no-data toast; the tab bar's rules for "more" entries and
 * a single tab.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStartTest {
    /**
     * A fresh server per test instance; it is started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    /**
     * Keyed by URL path without its leading slash, for example "api/tabbar". Tests may add to or
     * replace entries before the app requests them.
     */
    private val served = HashMap<String, MockResponse>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The slash is removed so that keys match `served`; a request with no URL gives an
                // empty path.
                val path = request.requestUrl?.encodedPath.orEmpty().removePrefix("/")
                // Each request gets a clone, so one entry can be served any number of times; a
                // path with no entry gets 404.
                return served[path]?.clone() ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // This must be set before startLauncher, because the app finds its API server through this
        // property.
        System.setProperty(StartSupport.BASE_URL_PROPERTY, server.url("/").toString())
        // Every test gets an empty bootstrap answer; only the tab bar and the content differ
        // between tests.
        served["api/bootstrap"] = MockResponse().setBody("{}")
    }

    @After
    fun tearDown() {
        // The property is cleared and the shared state forgotten on every exit, a failed test
        // included.
        System.clearProperty(StartSupport.BASE_URL_PROPERTY)
        server.shutdown()
        StartSupport.forgetProcessWideState()
    }

    private fun entry(title: String, href: String, vararg flags: String): String {
        // Each flag becomes a category whose scheme ends in #!/ followed by the flag, with term
        // "1". For example, "tabbar?more" marks the entry for the More list, and no flags give an
        // empty category array.
        val categories = flags.joinToString(",") { """{"scheme":"https://cms.example/#!/$it","term":"1"}""" }
        return """{"title":"$title","link":[{"href":"$href","type":"application/json"}],"category":[$categories],"content":{"src":"","filter":"color"}}"""
    }

    /**
     * welcome and permissions are raw JSON members spliced in, before "feed" and before "updated".
     * Each must end with a comma, and an empty string adds nothing.
     */
    private fun serveTabbar(tintColor: String, vararg entries: String, welcome: String = "", permissions: String = "") {
        served["api/tabbar"] = MockResponse().setBody(
            """{$welcome"feed":{$permissions"updated":"2026-12-14T10:00:00+0900",
              "category":[{"scheme":"https://cms.example/#!/appearance?tabbar-tint-color","term":"$tintColor"}],
              "entry":[${entries.joinToString(",")}],
              "more":{"title":"More","content":{"src":"","filter":"color"}},
              "setting":{"deep_link_allow_list":[]}}}"""
        )
    }

    private fun startToMain(): YLMainActivity {
        val splash = StartSupport.startLauncher()
        val main = StartSupport.followNextActivity(splash.get())
        assertNotNull("the launcher opened no next screen", main)
        val activity = main!!.get() as YLMainActivity
        // Returns only once the activity's tabBar field is set and the content area holds a
        // fragment, so callers can read both at once.
        StartSupport.runUntil { tabBar(activity) != null && activity.supportFragmentManager.findFragmentById(R.id.content) != null }
        return activity
    }

    /**
     * The nullable cast yields null while the activity has not yet set the field, which the wait
     * in startToMain relies on.
     */
    private fun tabBar(activity: YLMainActivity): YLTabBar? =
        YLMainActivity::class.java.getDeclaredField("tabBar").apply { isAccessible = true }.get(activity) as YLTabBar?

    private fun shownTabTitles(activity: YLMainActivity): List<String> {
        val tabbar = activity.findViewById<View>(R.id.tabbar)
        var titles = emptyList<String>()
        // titles is reassigned on each pass, so the list returned is the one from the pass that
        // found text.
        StartSupport.runUntil { titles = StartSupport.composeRoots(tabbar).flatMap { StartSupport.composeTexts(it) }; titles.isNotEmpty() }
        return titles
    }

    /**
     * Taps the middle of tab [index] of [count] equal tabs.
     */
    private fun tapTab(activity: YLMainActivity, index: Int, count: Int) {
        val root = StartSupport.composeRoots(activity.findViewById(R.id.tabbar)).first()
        // The bar is split into count equal slices. For example, with width 900, index 1 and count
        // 3, x = 900 × 1.5 / 3 = 450.
        val x = root.width * (index + 0.5f) / count
        val y = root.height / 2f
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * Null when the content area is empty or holds something other than a YLFragment.
     */
    private fun contentTitle(activity: YLMainActivity): String? =
        (activity.supportFragmentManager.findFragmentById(R.id.content) as? YLFragment)?.navigationTitle

    @Test
    fun launcherOpensMainScreenWithServedTabsAndColour() {
        // Only the News tab's link points at this server; Home's host is not served here.
        served["api/pr/1"] = MockResponse().setBody("""{"feed":{"entry":[{"title":"Opening hours","link":[]}]}}""")
        // The tint colour is the one the tab bar's background is expected to take.
        serveTabbar("#123456", entry("Home", "http://x.example/api/atom/1"), entry("News", server.url("/api/pr/1").toString()), entry("Web", "https://example.com/"))

        val activity = startToMain()

        assertEquals(listOf("Home", "News", "Web"), tabBar(activity)!!.routeItems.map { it.title })
        assertEquals(listOf("Home", "News", "Web"), shownTabTitles(activity))
        assertEquals(View.VISIBLE, activity.getTabbar()!!.visibility)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is YLRootFragment)

        val application = activity.application as BaseApplication
        // The served tint ends up as the design settings' tab bar background colour.
        assertEquals(Color.parseColor("#123456"), application.applicationDesignSettingsUseCase.getOrNull()!!.tabBar.backgroundColor)
        // The bar is drawn in the served colour (its top-left corner holds no tab content).
        val bar = StartSupport.capture(activity.getTabbar()!!)
        // Pixel (1, 1) is used because the corner holds no tab content.
        assertEquals(Color.parseColor("#123456"), bar.getPixel(1, 1))

        // The first tab is open; a tap on another opens that tab's root in the content area.
        assertEquals("Home", contentTitle(activity))
        // Index 1 of 3 is the middle tab, News.
        tapTab(activity, 1, 3)
        StartSupport.runUntil { contentTitle(activity) == "News" }
        assertEquals("News", contentTitle(activity))
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is YLRootFragment)
        assertEquals("News", activity.getNavigationBarBinding()?.navigationBarTitle?.text?.toString())
        // The News link's screen (registered for api/pr) shows the served feed's entries.
        val root = activity.supportFragmentManager.findFragmentById(R.id.content) as YLRootFragment
        // The served entry's title appears only once the News screen has requested api/pr/1 and
        // shown its feed.
        StartSupport.runUntil { root.view?.let { v -> StartSupport.findView(v) { it is android.widget.TextView && it.text.toString() == "Opening hours" } } != null }
        assertTrue(root.childFragmentManager.fragments.any { it is YLPrDetailFragment })
        assertNotNull(StartSupport.findView(root.requireView()) { it is android.widget.TextView && it.text.toString() == "Opening hours" })
    }

    @Test
    fun firstTabShowsTheServedAtomPage() {
        // The tab links to page/1 while the server answers only layout/1 and property/1, so the
        // title can appear only through those two requests.
        served["api/atom/layout/1"] = MockResponse().setBody(
            """{"layout":{"page":{"id":"p","spaces":[{"id":"s","groups":[{"id":"g","blocks":[
              {"id":"t","type":"title","datasource":{"embedded":{"title.text":"Served page title"}}}]}]}]}}}"""
        )
        served["api/atom/property/1"] = MockResponse().setBody("""{"properties":[{"id":"t","appearance":{}}]}""")
        serveTabbar("#000000", entry("Home", server.url("/api/atom/page/1").toString()), entry("News", "http://x.example/b"))

        val activity = startToMain()
        val root = activity.supportFragmentManager.findFragmentById(R.id.content) as YLRootFragment
        // Waits for the AtomFragment's view, since requireView below would throw before it exists.
        StartSupport.runUntil { root.childFragmentManager.fragments.any { it is AtomFragment && it.view != null } }
        val page = root.childFragmentManager.fragments.single { it is AtomFragment }.requireView()
        StartSupport.runUntil { StartSupport.findView(page) { it is android.widget.TextView && it.text.toString() == "Served page title" } != null }
        assertNotNull(StartSupport.findView(page) { it is android.widget.TextView && it.text.toString() == "Served page title" })
    }

    @Test
    fun webTabOpensTheWebViewFragment() {
        served["web/index.html"] = MockResponse().setBody("<html><body>hi</body></html>")
        // The Web tab links to an HTML page on this server, and Home is the first of two tabs.
        serveTabbar("#000000", entry("Home", "http://x.example/a"), entry("Web", server.url("/web/index.html").toString()))
        val activity = startToMain()
        // Index 1 of 2 is the right half of the bar, the Web tab.
        tapTab(activity, 1, 2)
        StartSupport.runUntil { contentTitle(activity) == "Web" }
        val root = activity.supportFragmentManager.findFragmentById(R.id.content) as YLRootFragment
        StartSupport.runUntil { root.childFragmentManager.fragments.any { it is TabWebViewFragment && it.view != null } }
        assertTrue(root.childFragmentManager.fragments.any { it is TabWebViewFragment })
    }

    @Test
    fun welcomeWebPagesShowInTurnThenTheMainScreen() {
        served["web/intro.html"] = MockResponse().setBody("<html><body>welcome</body></html>")
        served["web/camera.html"] = MockResponse().setBody("<html><body>camera</body></html>")
        val page = server.url("/web/intro.html").toString()
        val second = server.url("/web/camera.html").toString()
        // Two welcome pages ordered by im_sort, with a CAMERA permission tied to the second page's
        // URL.
        serveTabbar("#000000", entry("Home", "http://x.example/a"), entry("News", "http://x.example/b"),
            welcome = """"welcome_page":{"feed":{"entry":[{"href":"$page","type":"text/html","rel":"related","im_sort":1},
              {"href":"$second","type":"text/html","rel":"related","im_sort":2}]}},""",
            permissions = """"permissions":[{"href":"$second","permission":["CAMERA"]}],""")

        // With welcome pages served, the launcher opens YLWelcomeActivity rather than the main
        // screen.
        val welcome = StartSupport.followNextActivity(StartSupport.startLauncher().get())!!.get()
        assertTrue(welcome is YLWelcomeActivity)
        // Gives the last URL loaded by the WebView of the one welcome web fragment, or null while
        // there is none or more than one.
        val shown = { (welcome as YLWelcomeActivity).supportFragmentManager.fragments.filterIsInstance<YLWelcomeWebFragment>().singleOrNull()
            ?.view?.let { StartSupport.findView(it) { v -> v is WebView } as WebView? }?.let { shadowOf(it).lastLoadedUrl } }
        StartSupport.runUntil { shown() == page }
        assertEquals(page, shown())
        // A page done, the screen's next page shows, recorded as loaded, and asks for its permission.
        welcome.finish()
        // Checked without waiting: the next page's fragment is expected to show as soon as
        // finish() returns.
        assertEquals(second, shown())
        assertTrue(YLDefaultManager.getInstance(welcome).loadedWelcomeUrl.containsAll(listOf(page, second)))
        // The second page has the CAMERA entry in permissions, so showing it leads to a permission
        // request.
        StartSupport.runUntil { shadowOf(welcome).lastRequestedPermission != null }
        assertTrue(shadowOf(welcome).lastRequestedPermission!!.requestedPermissions.contains(android.Manifest.permission.CAMERA))
        // The last page done, the flow ends on the main screen.
        welcome.finish()
        // After the last page, finishing starts the main screen.
        val main = StartSupport.followNextActivity(welcome)
        assertEquals(YLMainActivity::class.java, main?.get()?.javaClass)
    }

    @Test
    fun serverErrorShowsNoDataToast() {
        // A 500 on the tab bar leaves the app without data.
        served["api/tabbar"] = MockResponse().setResponseCode(500).setBody("{}")

        val splash = StartSupport.startLauncher()
        StartSupport.runUntil { ShadowToast.getLatestToast() != null }

        assertEquals(splash.get().getString(R.string.no_data_found), ShadowToast.getTextOfLatestToast())
        // The launcher started nothing, so the app stays on the splash screen.
        assertEquals(null, org.robolectric.Shadows.shadowOf(splash.get()).nextStartedActivity)
    }

    @Test
    fun entryFlaggedMoreMovesToMoreTab() {
        // Only the middle entry carries the More flag.
        serveTabbar("#000000", entry("Home", "http://x.example/a"), entry("Coupons", "http://x.example/b", "tabbar?more"), entry("Shops", "http://x.example/c"))

        val activity = startToMain()
        val items = tabBar(activity)!!.routeItems

        // The flagged entry leaves the bar, and a More tab is added last.
        assertEquals(listOf("Home", "Shops", "More"), items.map { it.title })
        assertEquals(YLMoreFragment::class.java, items.last().clss)
        assertEquals(listOf("Home", "Shops", "More"), shownTabTitles(activity))

        // The More tab lists the flagged entry; a tap on it opens the entry's screen.
        tapTab(activity, 2, 3)
        StartSupport.runUntil { activity.supportFragmentManager.findFragmentById(R.id.content) is YLMoreFragment }
        val more = activity.supportFragmentManager.findFragmentById(R.id.content) as YLMoreFragment
        val coupons = { v: View -> v is android.widget.TextView && v.text.toString() == "Coupons" }
        StartSupport.runUntil { StartSupport.findView(more.binding.list, coupons) != null }
        // Row 0, because Coupons is the only entry in the More list.
        val row = more.binding.list.getChildAt(0)
        assertNotNull(StartSupport.findView(row, coupons))
        // The position passed is 0, matching the row's child index, because the list is not
        // scrolled.
        more.binding.list.performItemClick(row, 0, 0)
        StartSupport.runUntil { contentTitle(activity) == "Coupons" }
        assertEquals("Coupons", contentTitle(activity))
    }

    @Test
    fun entryFlaggedNavigationBarRightBecomesTheBarsButton() {
        val page = server.url("/web/info").toString()
        // The flag moves Info from the tab bar to the navigation bar's right side.
        serveTabbar("#000000", entry("Home", "http://x.example/a"), entry("Info", page, "navigationbar?right"), entry("Shops", "http://x.example/c"))

        val activity = startToMain()

        // The flagged entry is not a tab.
        assertEquals(listOf("Home", "Shops"), tabBar(activity)!!.routeItems.map { it.title })
        val buttons = activity.getNavigationBarBinding()!!.navigationBarRightButtons
        // The entry has no icon: its title is the button.
        val button = StartSupport.findView(buttons) { it is android.widget.TextView && it.text.toString() == "Info" }
        assertNotNull("no text button for the entry without an icon", button)
        // A link on the app's own server opens full screen as a web page.
        button!!.performClick()
        // The click is expected to start FullScreenFragmentActivity, recorded by the shadow.
        val next = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(FullScreenFragmentActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun oneTabAloneHidesTheBar() {
        serveTabbar("#000000", entry("Home", "http://x.example/a"))

        val activity = startToMain()

        // The single entry is still a route item; only the bar's view is hidden.
        assertEquals(1, tabBar(activity)!!.routeItems.size)
        assertEquals(View.GONE, activity.getTabbar()!!.visibility)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is YLRootFragment)
    }
}
