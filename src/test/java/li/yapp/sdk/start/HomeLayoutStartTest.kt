/*
 * Drives each home layout through a full program start against a MockWebServer. setUp installs a
 * dispatcher that answers from served by path and logs every path in requested. home() stores the
 * layout's feed under api/home/1, and openSecondTab stores a tab bar whose second entry links
 * there before StartSupport starts the program and opens that tab. Each test waits with runUntil
 * for the layout's rows, checks the fragment two child managers below the root, taps an entry and
 * reads the entry extra of the next started base activity through redirectedEntry. tearDown undoes
 * the property, the server and the process-wide state so no test leaks into the next.
 */
package li.yapp.sdk.start

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Gallery
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Home tabs from the program's start: the layout the JSON names, and a tap redirecting to the entry's link. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeLayoutStartTest {
    /**
     * One server per test instance; it is started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    /**
     * Keys are request paths without their leading slash, e.g. "api/home/1"; a path with no key is
     * answered with 404.
     */
    private val served = HashMap<String, MockResponse>()
    /**
     * Paths are stored as the server saw them, with the leading slash, which is why the image
     * check looks for "/img/news.png".
     */
    private val requested = ArrayList<String>()

    @Before
    fun setUp() {
        // The dispatcher runs on the server's thread for every request, the image request
        // included.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // A request without a parsed URL is logged as an empty path.
                requested.add(request.requestUrl?.encodedPath.orEmpty())
                // Each stored response is cloned, so every request gets its own copy and a path
                // can be fetched again. An unknown path such as api/home/404 falls to the 404
                // branch, which the reload snackbar test relies on.
                return served[request.requestUrl?.encodedPath.orEmpty().removePrefix("/")]?.clone() ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // server.url("/") gives the running server's address with its port, so the program's API
        // calls land on this dispatcher.
        System.setProperty(StartSupport.BASE_URL_PROPERTY, server.url("/").toString())
        // The bootstrap call gets an empty JSON object, enough for the start to go on to the tab
        // bar.
        served["api/bootstrap"] = MockResponse().setBody("{}")
        // A real 8×8 PNG is encoded into the buffer so the image loader can decode it and the
        // ImageView ends up with a drawable.
        val png = okio.Buffer().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it.outputStream()) }
        // The content type marks the body as an image for the client that loads news.png.
        served["img/news.png"] = MockResponse().setHeader("Content-Type", "image/png").setBody(png)
    }

    @After
    fun tearDown() {
        // The property is process-wide, so it is cleared before the next test sets its own server
        // address.
        System.clearProperty(StartSupport.BASE_URL_PROPERTY)
        server.shutdown()
        // Resets what StartSupport keeps across activities, so the next test starts from a clean
        // program.
        StartSupport.forgetProcessWideState()
    }

    private fun entry(title: String, path: String, src: String = "") =
        """{"title":"$title","link":[{"href":"${server.url(path)}","type":"application/json"}],"category":[],"content":{"src":"$src","filter":"color"}}"""

    /**
     * Every layout gets the same two entries: News, with the served PNG as its image, and Shop,
     * with none. Only the layout string differs, and it picks which home fragment is built.
     */
    private fun home(layout: String) {
        served["api/home/1"] = MockResponse().setBody(
            """{"feed":{"layout":"$layout","entry":[${entry("News", "/api/pr/1", "${server.url("/img/news.png")}")},${entry("Shop", "/api/pr/2")}]}}"""
        )
    }

    /** Starts the program with Home and [title] as tabs, taps the second and returns its root. */
    private fun openSecondTab(title: String, path: String): Pair<YLMainActivity, YLRootFragment> {
        // The bar lists Top first and [title] second. The second entry is the one that
        // startAndOpenSecondTab taps by its title.
        served["api/tabbar"] = MockResponse().setBody(
            """{"feed":{"updated":"2026-12-14T10:00:00+0900","category":[],"entry":[${entry("Top", "/x/a")},${entry(title, path)}],
              "more":{"title":"More","content":{"src":"","filter":"color"}},"setting":{"deep_link_allow_list":[]}}}"""
        )
        return StartSupport.startAndOpenSecondTab(title)
    }

    /**
     * Returns the TextView whose text equals [text] exactly, not its row, so callers take .parent
     * to reach the tappable container. It returns null while the view is not yet attached.
     */
    private fun row(view: View?, text: String) = view?.let { StartSupport.findView(it) { v -> v is TextView && v.text.toString() == text } }

    /**
     * Drains the activities the main activity started and skips any other kind, such as permission
     * requests, until it reaches the app's base activity. It returns that activity's entry extra,
     * or null once the queue is empty.
     */
    private fun redirectedEntry(activity: YLMainActivity): String? {
        // The loop only ends through one of its two returns.
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: return null
            if (next.component?.className == YLFragmentBaseActivity::class.java.name) return next.getStringExtra(YLFragmentBaseActivity.EXTRA_ENTRY)
        }
    }

    @Test
    fun verticalHomeRowShowsItsEntrysImageAndATapRedirectsToItsLink() {
        home("vertical")
        val (activity, root) = openSecondTab("Home", "/api/home/1")
        // Waiting for the second row makes sure both entries are laid out before the image and tap
        // checks.
        StartSupport.runUntil { row(root.view, "Shop") != null }
        // The tab's root holds one fragment, and its own manager holds the layout fragment;
        // single() fails if either holds more.
        assertTrue(root.childFragmentManager.fragments.single().childFragmentManager.fragments.single() is YLHomeVerticalFragment)
        // The entry's content.src is requested and drawn above its title.
        val image = ((row(root.view, "News")!!.parent as ViewGroup).getChildAt(0) as ImageView)
        // runUntil returns the condition's last value, so this fails if the image never gets a
        // drawable.
        assertTrue(StartSupport.runUntil { image.drawable != null })
        assertTrue("/img/news.png" in requested)
        // Taps near the row container's top-left corner, inside the row, rather than on the title
        // text itself.
        StartSupport.tap(row(root.view, "Shop")!!.parent as View, 5f, 5f)
        // The extra holds the whole entry as a string, so the test only checks that Shop's link
        // appears in it.
        assertTrue(redirectedEntry(activity)!!.contains(server.url("/api/pr/2").toString()))
    }

    @Test
    fun horizontalHomeItemClickRedirectsWithTheListItems() {
        home("horizontal")
        val (activity, root) = openSecondTab("Home", "/api/home/1")
        StartSupport.runUntil { row(root.view, "News") != null }
        val home = root.childFragmentManager.fragments.single().childFragmentManager.fragments.single()
        assertTrue(home is YLHomeHorizontalFragment)
        // The horizontal layout's root view is the Gallery itself.
        val gallery = home.requireView() as Gallery
        // Position 0 is News, so the redirect must carry /api/pr/1.
        gallery.performItemClick(gallery.getChildAt(0), 0, 0)
        assertTrue(redirectedEntry(activity)!!.contains(server.url("/api/pr/1").toString()))
    }

    @Test
    fun circleFadeHomeTapRedirectsToTheShownEntry() {
        home("circle_fade")
        val (activity, root) = openSecondTab("Home", "/api/home/1")
        StartSupport.runUntil { row(root.view, "News") != null }
        assertTrue(root.childFragmentManager.fragments.single().childFragmentManager.fragments.single() is YLHomeCircleFadeFragment)
        StartSupport.tap(row(root.view, "News")!!.parent as View, 5f, 5f)
        assertTrue(redirectedEntry(activity)!!.contains(server.url("/api/pr/1").toString()))
    }

    @Test
    fun thumbnailButtonShowsItsEntryWhoseTapRedirectsToItsLink() {
        home("thumbnail")
        val (activity, root) = openSecondTab("Home", "/api/home/1")
        // Looks for Shop only inside a RecyclerView. It stays null until the thumbnail button has
        // opened the entry's page.
        val page = { root.view?.let { StartSupport.findView(it) { v -> v is RecyclerView } }?.let { row(it, "Shop") } }
        StartSupport.runUntil { row(root.view, "Shop") != null }
        assertTrue(root.childFragmentManager.fragments.single().childFragmentManager.fragments.single() is YLHomeThumbnailFragment)
        // Before the tap, Shop exists only as a thumbnail button, not as a row of the page.
        assertEquals(null, page())
        assertTrue(StartSupport.tapText(root.view!!, "Shop"))
        // The page is built after the tap, so the test waits for it before clicking its row.
        StartSupport.runUntil { page() != null }
        (page()!!.parent as View).performClick()
        assertTrue(redirectedEntry(activity)!!.contains(server.url("/api/pr/2").toString()))
    }

    @Test
    fun flipAnimationHomeMovesToTheNextPageWhoseTapRedirectsToItsLink() {
        home("flip_animation")
        val (activity, root) = openSecondTab("Home", "/api/home/1")
        // This layout shows no row to wait for at first, so the test waits until the nested layout
        // fragment exists.
        StartSupport.runUntil { root.childFragmentManager.fragments.singleOrNull()?.childFragmentManager?.fragments?.singleOrNull() != null }
        val home = root.childFragmentManager.fragments.single().childFragmentManager.fragments.single() as YLHomeFlipAnimationFragment
        // The flip layout advances by itself; page 1 is the second entry, Shop.
        StartSupport.runUntil { home.viewPager?.currentItem == 1 }
        assertEquals(1, home.viewPager!!.currentItem)
        // The tap goes to whatever shows Shop inside the pager, since the pager's current page
        // holds that entry.
        StartSupport.tapText(home.viewPager!!, "Shop")
        assertTrue(redirectedEntry(activity)!!.contains(server.url("/api/pr/2").toString()))
    }

    @Test
    fun flipAnimationHomeTapOnALinkNoScreenOpensShowsTheErrorSnackbar() {
        // A single entry whose link points under api/none, a path with no key in served.
        served["api/home/1"] = MockResponse().setBody("""{"feed":{"layout":"flip_animation","entry":[${entry("Nowhere", "/api/none/1")}]}}""")
        val (activity, root) = openSecondTab("Home", "/api/home/1")
        StartSupport.runUntil { row(root.view, "Nowhere") != null }
        StartSupport.tapText(root.requireView(), "Nowhere")
        val message = "No screen for ${server.url("/api/none/1")}"
        // The snackbar is searched for in the decor view, because it is not part of the tab's root
        // view.
        StartSupport.runUntil { row(activity.window.decorView, message) != null }
        assertTrue(row(activity.window.decorView, message) != null)
        // Null means no base activity was started for the unreachable link.
        assertEquals(null, redirectedEntry(activity))
    }

    @Test
    fun homeTabWhoseFetchFailsShowsTheReloadSnackbar() {
        // api/home/404 has no served body, so the home fetch fails with 404.
        val (activity, _) = openSecondTab("Home", "/api/home/404")
        val message = activity.getString(R.string.no_data_found)
        StartSupport.runUntil { row(activity.window.decorView, message) != null }
        assertTrue(row(activity.window.decorView, message) != null)
        assertEquals(null, redirectedEntry(activity))
    }
}
