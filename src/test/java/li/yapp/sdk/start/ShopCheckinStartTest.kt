/*
 * Runs the shop list, map, detail card and GPS check-in screens end to end under Robolectric, with
 * the backend's feeds served by a MockWebServer. setUp fills served with JSON keyed by path. The
 * dispatcher answers from that map and rewrites {{base_url}} to the server's own address, so links
 * inside the feeds lead back to it. Every request is logged in requests so tests can assert on
 * what was sent. Each test builds a tab bar whose second tab points at one served feed, opens that
 * tab through StartSupport, taps views found by their text and waits with runUntil for the
 * outcome. tearDown clears the base-URL property, shuts the server down and resets process-wide
 * state.
 */
package li.yapp.sdk.start

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog
import li.yapp.sdk.features.shop.presentation.view.YLCheckinErrorDialog
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopListDialog
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.CopyOnWriteArrayList

/** Shops (list, map, detail card) and GPS check-in from the program's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShopCheckinStartTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own server,
     * started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    /** The server's address, read once: url() waits on the lock that shutdown() holds while it waits for a request still being answered. */
    private var base = ""
    /**
     * Response bodies keyed by path without the leading slash, such as "api/shop/1"; any path not
     * present here is answered with 404. Tests may add entries, as openSecondTab does for
     * api/tabbar, before the program asks for them.
     */
    private val served = HashMap<String, String>()
    /**
     * Each request as "METHOD path" with its query, such as "POST /api/favorite/s2". It is written
     * on the server's thread and read on the test thread, hence a copy-on-write list.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Logged before any branch, so 404s and favourite writes are also visible to
                // assertions.
                requests.add("${request.method} ${request.path}")
                // encodedPath drops the query, so "/api/checkin/1?lat=..." is looked up as
                // "api/checkin/1".
                val path = request.requestUrl?.encodedPath.orEmpty().removePrefix("/")
                // Any non-GET favourite call succeeds with an empty object, whatever shop id
                // follows the prefix; GET api/favorite falls through to the served map.
                if (request.method != "GET" && path.startsWith("api/favorite/")) return MockResponse().setBody("{}")
                // The placeholder becomes the address read in setUp, so
                // "{{base_url}}api/pr/list/1" turns into an absolute URL on this server.
                return served[path]?.let { MockResponse().setBody(it.replace("{{base_url}}", base)) }
                    ?: MockResponse().setResponseCode(404)
            }
        }
        // start() must come before url(), which needs the port the server is bound to.
        server.start()
        base = server.url("/").toString()
        // Points StartSupport's base-URL property at this server before any screen of the program
        // starts.
        System.setProperty(StartSupport.BASE_URL_PROPERTY, server.url("/").toString())
        // The bootstrap and favourite-list calls get an empty object rather than 404.
        served["api/bootstrap"] = "{}"
        served["api/favorite"] = "{}"
        // Two shops, each linking back to this server and carrying coordinates; tests tap them by
        // title, and the first test opens s2's detail.
        served["api/shop/1"] = """{"feed":{"entry":[
            {"id":"s1","title":"Marunouchi shop","summary":"Chiyoda","link":[{"href":"{{base_url}}api/pr/list/1"}],"latLng":{"latitude":35.68,"longitude":139.76}},
            {"id":"s2","title":"Ginza shop","summary":"Chuo","link":[{"href":"{{base_url}}api/pr/list/2"}],"latLng":{"latitude":35.67,"longitude":139.76}}]}}"""
        // The nearby-shop answer for check-in: one shop whose analytics label the check-in test
        // expects to see on the GPS_CHECKIN event.
        served["api/checkin/1"] = """{"feed":{"entry":[{"id":"s1","title":"Marunouchi shop","link":[{"href":"{{base_url}}api/pr/list/1"}],
            "analytics":{"category":"checkin","action":"tap","label":"Marunouchi"}}]}}"""
        // No shop nearby: the empty entry list drives the error-dialog test.
        served["api/checkin/2"] = """{"feed":{"entry":[]}}"""
    }

    @After
    fun tearDown() {
        System.clearProperty(StartSupport.BASE_URL_PROPERTY)
        server.shutdown()
        // Resets what the program keeps for the whole process, so the next test starts from a
        // fresh program.
        StartSupport.forgetProcessWideState()
    }

    /**
     * One tab-bar entry in the feed's JSON shape, linking to [path] as an absolute URL on this
     * server.
     */
    private fun entry(title: String, path: String) =
        """{"title":"$title","link":[{"href":"${server.url(path)}","type":"application/json"}],"category":[],"content":{"src":"","filter":"color"}}"""

    /** Starts the program with a first tab and [title] as the second, taps the second and returns its screen. */
    private fun openSecondTab(title: String, path: String): Pair<YLMainActivity, YLRootFragment> {
        // Must be in served before startAndOpenSecondTab starts the program. The "Top" entry
        // exists only so that [title] becomes the second tab.
        served["api/tabbar"] = """{"feed":{"updated":"2026-12-14T10:00:00+0900","category":[],"entry":[${entry("Top", "/x/a")},${entry(title, path)}],
              "more":{"title":"More","content":{"src":"","filter":"color"}},"setting":{"deep_link_allow_list":[]}}}"""
        return StartSupport.startAndOpenSecondTab(title)
    }

    /**
     * Prefix match, so "Ginza shop" also matches "Ginza shop ›", and the first hit in findView's
     * order wins. Returns null when root is null or nothing matches.
     */
    private fun view(root: View?, text: String) = root?.let { StartSupport.findView(it) { v -> v is TextView && v.text.toString().startsWith(text) } }

    /**
     * Returns false when no text matches; otherwise returns performClick's result on the nearest
     * clickable view.
     */
    private fun tapText(root: View?, text: String): Boolean {
        var target: View = view(root, text) ?: return false
        // A row's listener usually sits on its container, so the loop climbs from the text. It
        // stops at the topmost View even when nothing was clickable.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        return target.performClick()
    }

    private fun openShops(): Triple<YLMainActivity, YLRootFragment, YLShopFragment> {
        val (activity, root) = openSecondTab("Shops", "/api/shop/1")
        // The first shop's title appearing proves api/shop/1 was fetched and drawn. single() then
        // fails if the tab holds anything but one fragment.
        assertTrue(StartSupport.runUntil { view(root.view, "Marunouchi shop") != null })
        val shop = root.childFragmentManager.fragments.single() as YLShopFragment
        return Triple(activity, root, shop)
    }

    /**
     * Drains started intents in order, skipping any not aimed at YLFragmentBaseActivity. Returns
     * that activity's entry extra, or null once the queue is empty.
     */
    private fun redirectedEntry(activity: YLMainActivity): String? {
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: return null
            if (next.component?.className == YLFragmentBaseActivity::class.java.name) return next.getStringExtra(YLFragmentBaseActivity.EXTRA_ENTRY)
        }
    }

    @Test
    fun shopListCardOpensItsDetailWhoseFavouriteButtonAddsTheShop() {
        val (_, root, shop) = openShops()
        // Tapping the list card brings up a label with the title and "›", which in turn opens the
        // detail card.
        assertTrue(tapText(root.view, "Ginza shop"))
        assertTrue(StartSupport.runUntil { view(root.view, "Ginza shop ›") != null })
        assertTrue(tapText(root.view, "Ginza shop ›"))
        val card = StartSupport.findView(shop.requireView()) { it is YLShopDetailCard } as YLShopDetailCard
        assertTrue(StartSupport.runUntil { card.visibility == View.VISIBLE })
        // Once the shop is favoured the button's text becomes ★, and the POST goes to shop id s2
        // through the dispatcher's non-GET favourite branch.
        assertTrue(card.favoriteButton.performClick())
        assertTrue(StartSupport.runUntil { card.favoriteButton.text == "★" })
        assertTrue(requests.contains("POST /api/favorite/s2"))
        // Favouriting also records a FAVORITE event with action "on".
        assertTrue(AnalyticsManager.history.any { it.name == "FAVORITE" && it.params["action"] == "on" })
    }

    @Test
    fun shopMapMarkerOpensTheDetailWhoseRowRedirectsToTheShopsLink() {
        val (activity, root, shop) = openShops()
        // Switches to the map, whose markers show up as texts prefixed with 📍.
        assertTrue(tapText(root.view, "Map"))
        assertTrue(StartSupport.runUntil { view(root.view, "📍 Marunouchi shop") != null })
        assertTrue(tapText(root.view, "📍 Marunouchi shop"))
        StartSupport.runUntil { view(root.view, "Marunouchi shop ›") != null }
        assertTrue(tapText(root.view, "Marunouchi shop ›"))
        val card = StartSupport.findView(shop.requireView()) { it is YLShopDetailCard } as YLShopDetailCard
        assertTrue(StartSupport.runUntil { card.visibility == View.VISIBLE })
        // The detail shows the shop's link as row text. Tapping it starts YLFragmentBaseActivity
        // with an entry that contains that link.
        assertTrue(tapText(card, server.url("/api/pr/list/1").toString()))
        assertTrue(redirectedEntry(activity)!!.contains(server.url("/api/pr/list/1").toString()))
    }

    @Test
    fun shopTabWhoseFetchFailsShowsTheReloadSnackbar() {
        // api/shop/404 is not in served, so the fetch gets 404. The no-data message is searched
        // from the decor view because a snackbar is drawn outside the tab's views.
        val (activity, _) = openSecondTab("Shops", "/api/shop/404")
        val message = activity.getString(R.string.no_data_found)
        assertTrue(StartSupport.runUntil { view(activity.window.decorView, message) != null })
    }

    private fun checkin(path: String): Pair<YLMainActivity, GPSCheckinFragment> {
        // Location permissions are granted before the tab opens, then the check-in button is
        // tapped; callers wait for the resulting dialog themselves.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val (activity, root) = openSecondTab("Check-in", path)
        val fragment = root.childFragmentManager.fragments.single() as GPSCheckinFragment
        assertTrue(tapText(fragment.requireView(), activity.getString(R.string.checkin_button)))
        return activity to fragment
    }

    @Test
    fun checkinAtTheNearbyShopShowsTheCheckinDialogAndSendsItsEvent() {
        val (activity, fragment) = checkin("/api/checkin/1")
        assertTrue(StartSupport.runUntil { fragment.childFragmentManager.fragments.any { it is YLShopListDialog && it.view != null } })
        // The check-in request carries the device position as lat and lng query parameters;
        // startsWith allows further parameters after them.
        assertTrue(requests.any { it.startsWith("GET /api/checkin/1?lat=35.681236&lng=139.767125") })
        val list = fragment.childFragmentManager.fragments.first { it is YLShopListDialog }
        // Picking the shop opens YLCheckinDialog on the activity and records GPS_CHECKIN with the
        // label served in api/checkin/1.
        assertTrue(tapText(list.requireView(), "Marunouchi shop"))
        assertTrue(StartSupport.runUntil { activity.supportFragmentManager.fragments.any { it is YLCheckinDialog } })
        assertTrue(AnalyticsManager.history.any { it.name == "GPS_CHECKIN" && it.params["label"] == "Marunouchi" })
    }

    @Test
    fun recreatedShopListStillListsTheNearbyShops() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val (activity, _) = openSecondTab("Shops", "/api/shop/1")
        // Opened as a screen of its own, which keeps its fragments when the system recreates it (the device turned).
        val screen = StartSupport.openOwnScreen(activity, server.url("/api/checkin/1").toString())
        // Looked up again on every call, because recreate() replaces the activity and its fragment
        // instances.
        fun fragment() = StartSupport.fragments(screen.get() as FragmentActivity).first { it is GPSCheckinFragment }
        StartSupport.runUntil { fragment().view != null }
        assertTrue(tapText(fragment().requireView(), activity.getString(R.string.checkin_button)))
        assertTrue(StartSupport.runUntil { fragment().childFragmentManager.fragments.any { it is YLShopListDialog && it.view != null } })

        // After recreation the list dialog must be back without the button being tapped again.
        screen.recreate()
        assertTrue(StartSupport.runUntil { fragment().childFragmentManager.fragments.any { it is YLShopListDialog && it.view != null } })
        val list = fragment().childFragmentManager.fragments.first { it is YLShopListDialog }
        assertTrue(tapText(list.requireView(), "Marunouchi shop"))
        // The check-in dialog is looked for on the recreated activity that screen.get() returns.
        assertTrue(StartSupport.runUntil { (screen.get() as FragmentActivity).supportFragmentManager.fragments.any { it is YLCheckinDialog } })
    }

    @Test
    fun checkinWithNoShopNearbyShowsTheErrorDialog() {
        // The empty nearby list shows the no-shop error dialog. OK dismisses it, and no list
        // dialog is ever added.
        val (activity, fragment) = checkin("/api/checkin/2")
        assertTrue(StartSupport.runUntil { fragment.childFragmentManager.fragments.any { it is YLCheckinErrorDialog && it.view != null } })
        val dialog = fragment.childFragmentManager.fragments.first { it is YLCheckinErrorDialog }
        assertTrue(view(dialog.requireView(), activity.getString(R.string.checkin_error_no_shop)) != null)
        assertTrue(tapText(dialog.requireView(), activity.getString(android.R.string.ok)))
        assertTrue(StartSupport.runUntil { fragment.childFragmentManager.fragments.none { it is YLCheckinErrorDialog } })
        assertEquals(0, fragment.childFragmentManager.fragments.count { it is YLShopListDialog })
    }
}
