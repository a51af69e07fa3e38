/*
 * Starts the program against a MockWebServer with a two-tab bar, opens the second tab and checks
 * what each content type shows: a legal list, a redirect, a scroll menu and a free-layout page.
 * setUp points the program at the server through a system property before any test starts it. Each
 * test adds its own responses to the served map before calling openSecondTab, because the tab bar
 * and the tab's content are fetched during that call. Views are found only after
 * StartSupport.runUntil has waited for their text, and are then read from the tab's root fragment
 * and its children.
 */
package li.yapp.sdk.start

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.LicenseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.features.freelayout.YLBioFragment
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment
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

/**
 * Legal, redirect, scroll-menu and free-layout tabs from the program's start (each as the second tab).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContentTabsStartTest {
    /**
     * Started in setUp and shut down in tearDown, so each test gets its own server and URLs.
     */
    private val server = MockWebServer()
    /**
     * Responses keyed by request path without its leading slash, e.g. "api/pr/1"; tests add to it
     * before the program fetches.
     */
    private val served = HashMap<String, MockResponse>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // The stored response is cloned, so one entry can be served any number of times; a
            // path with no entry gets 404, which the failure tests rely on.
            override fun dispatch(request: RecordedRequest): MockResponse =
                served[request.requestUrl?.encodedPath.orEmpty().removePrefix("/")]?.clone() ?: MockResponse().setResponseCode(404)
        }
        server.start()
        // The server's root URL becomes the base that the program's API paths are resolved
        // against.
        System.setProperty(StartSupport.BASE_URL_PROPERTY, server.url("/").toString())
        served["api/bootstrap"] = MockResponse().setBody("{}")
        // The detail feed that the redirect and scroll-menu tests expect to reach; its one title
        // is "Opening hours".
        served["api/pr/1"] = MockResponse().setBody("""{"feed":{"entry":[{"title":"Opening hours","link":[]}]}}""")
    }

    @After
    fun tearDown() {
        System.clearProperty(StartSupport.BASE_URL_PROPERTY)
        server.shutdown()
        StartSupport.forgetProcessWideState()
    }

    /**
     * Builds one tab-bar entry whose JSON link is the absolute server URL for path, so the tab's
     * content is fetched from this server.
     */
    private fun entry(title: String, path: String) =
        """{"title":"$title","link":[{"href":"${server.url(path)}","type":"application/json"}],"category":[],"content":{"src":"","filter":"color"}}"""

    /** Starts the program with Home and [title] as tabs, taps the second and returns its root. */
    private fun openSecondTab(title: String, path: String): Pair<YLMainActivity, YLRootFragment> {
        // Home links to /x/a, for which nothing is served, so it gets 404; only the second tab's
        // content is asserted.
        served["api/tabbar"] = MockResponse().setBody(
            """{"feed":{"updated":"2026-12-14T10:00:00+0900","category":[],"entry":[${entry("Home", "/x/a")},${entry(title, path)}],
              "more":{"title":"More","content":{"src":"","filter":"color"}},"setting":{"deep_link_allow_list":[]}}}"""
        )
        return StartSupport.startAndOpenSecondTab(title)
    }

    /**
     * True when the subtree holds a TextView whose text equals text exactly; false on a null view,
     * such as a fragment not yet laid out.
     */
    private fun shows(view: View?, text: String) =
        view != null && StartSupport.findView(view) { it is TextView && it.text.toString() == text } != null

    @Test
    fun legalTabListsEntriesAndCopyrightAndItsLastRowOpensTheLicences() {
        served["api/legal/1"] = MockResponse().setBody(
            """{"feed":{"id":"l","rights":"(c) Shop","entry":[{"id":"t","title":"Terms of use","link":[{"href":"https://example.com/t"}]}]}}"""
        )
        val (activity, root) = openSecondTab("Legal", "/api/legal/1")
        StartSupport.runUntil { shows(root.view, "Terms of use") && shows(root.view, "(c) Shop") }
        val legal = root.childFragmentManager.fragments.single { it is YLLegalFragment }
        val list = legal.requireView().findViewById<ListView>(R.id.list)
        // Two rows: the one served entry plus the licence row after it.
        assertEquals(2, list.adapter.count)
        assertTrue(shows(list, activity.getString(R.string.license)))

        // Position 1 is the last of those two rows, the licence row.
        list.performItemClick(list.getChildAt(1), 1, 1)
        assertEquals(LicenseActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun redirectTabFollowsTheLocationToItsScreen() {
        // A 302 whose Location is the absolute pr/1 URL, so following it must land on the detail
        // feed.
        served["api/redirect/1"] = MockResponse().setResponseCode(302).setHeader("Location", server.url("/api/pr/1").toString())
        val (_, root) = openSecondTab("Redirect", "/api/redirect/1")
        StartSupport.runUntil { shows(root.view, "Opening hours") }
        // single() also fails if the redirect left any other child fragment behind.
        assertTrue(root.childFragmentManager.fragments.single() is YLPrDetailFragment)
    }

    @Test
    fun redirectTabWhoseFetchFailsShowsTheReloadSnackbar() {
        // Nothing is served under api/redirect/404, so the fetch gets 404.
        val (activity, _) = openSecondTab("Redirect", "/api/redirect/404")
        val message = activity.getString(R.string.no_data_found)
        StartSupport.runUntil { shows(activity.window.decorView, message) }
        // Repeats the condition so the test fails if runUntil returned without it holding.
        assertTrue(shows(activity.window.decorView, message))
    }

    @Test
    fun scrollMenuTabPagesItsEntriesAndAStripTapSelectsAPage() {
        served["api/scrollmenu/1"] = MockResponse().setBody(
            """{"feed":{"id":"m","title":"Menu","category":[],"entry":[${entry("Latest", "/api/pr/1")},${entry("About", "/api/legal/1")}]}}"""
        )
        // About's page has no entries, only the rights line, which marks that page as shown.
        served["api/legal/1"] = MockResponse().setBody("""{"feed":{"id":"l","rights":"(c) Shop","entry":[]}}""")
        val (activity, root) = openSecondTab("Menu", "/api/scrollmenu/1")
        StartSupport.runUntil { shows(root.view, "Opening hours") }
        val menu = root.childFragmentManager.fragments.single { it is YLScrollMenuFragment }
        val pager = menu.requireView().findViewById<ViewPager2>(R.id.pager)
        // One page per served entry, in their served order.
        assertEquals(2, pager.adapter!!.itemCount)
        assertTrue(shows(root.view, "Opening hours"))

        // The page strip sits in the activity's navigation-bar container, not in the tab's root
        // view.
        val strip = StartSupport.findView(activity.getNavigationBarContentContainer()) { it is TabLayout } as TabLayout
        assertEquals(listOf("Latest", "About"), (0 until strip.tabCount).map { strip.getTabAt(it)!!.text.toString() })
        strip.getTabAt(1)!!.select()
        StartSupport.runUntil { shows(root.view, "(c) Shop") }
        assertEquals(1, pager.currentItem)
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which by default is
        // the position, so "f1" is the About page.
        assertNotNull(menu.childFragmentManager.findFragmentByTag("f1"))
    }

    @Test
    fun freeLayoutTabShowsItsCellsAndALinkCellOpensItsScreen() {
        // Welcome has no link and News links as JSON to pr/1, so only the second cell opens a
        // screen.
        served["api/bio/1"] = MockResponse().setBody(
            """{"feed":{"entry":[{"title":"Welcome","link":[]},{"title":"News","link":[{"href":"${server.url("/api/pr/1")}","type":"application/json"}]}]}}"""
        )
        val (_, root) = openSecondTab("Bio", "/api/bio/1")
        StartSupport.runUntil { shows(root.view, "Welcome") && shows(root.view, "News") }
        val bio = root.childFragmentManager.fragments.single { it is YLBioFragment }
        val list = bio.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        // Adapter position 1 is the News cell.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = shadowOf(bio.requireActivity()).nextStartedActivity
        assertEquals("li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity", next?.component?.className)
    }

    @Test
    fun freeLayoutTabWhoseFetchFailsShowsTheReloadSnackbar() {
        // api/bio/404 is not served, so the fetch gets 404 and the reload message must appear.
        val (activity, _) = openSecondTab("Bio", "/api/bio/404")
        val message = activity.getString(R.string.no_data_found)
        StartSupport.runUntil { shows(activity.window.decorView, message) }
        assertTrue(shows(activity.window.decorView, message))
    }
}
