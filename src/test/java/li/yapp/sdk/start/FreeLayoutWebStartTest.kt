/*
 * Starts the app against a mock server and opens a second tab whose page is a free-layout list, a
 * web page or a custom HTML page. The tests check cell kinds, carousel recycling, the search bar
 * and its history, pull to refresh, the Compose back and reload bar, load progress, and how PDF
 * downloads replace the page and give it back. openSecondTab writes a tab bar of Home and the
 * given tab before starting, so each test first fills served with its pages; requested records
 * every request path with its query. Because the host has no web engine, tests act as the engine
 * through the WebView shadow, setting history, calling client callbacks and firing the download
 * listener.
 */
package li.yapp.sdk.start

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.io.File
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.features.freelayout.YLBioFragment
import li.yapp.sdk.features.freelayout.view.customview.YLBioSearchBarView
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Free-layout cells (divided, video, carousel, search bar with its history) and the web view's
 * extras, from the program's start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FreeLayoutWebStartTest {
    private val server = MockWebServer()
    private val served = HashMap<String, MockResponse>()
    /**
     * Copy-on-write because the server thread adds entries while the test thread reads; entries
     * keep the query, e.g. /api/bio/2?url=shop&keyword=shoes.
     */
    private val requested = java.util.concurrent.CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // request.path keeps the query while the lookup uses only the encoded path, so
                // api/bio/2 answers any query attached to it.
                requested.add(request.path.orEmpty())
                return served[request.requestUrl?.encodedPath.orEmpty().removePrefix("/")]?.clone() ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty(StartSupport.BASE_URL_PROPERTY, server.url("/").toString())
        served["api/bootstrap"] = MockResponse().setBody("{}")
    }

    @After
    fun tearDown() {
        System.clearProperty(StartSupport.BASE_URL_PROPERTY)
        server.shutdown()
        StartSupport.forgetProcessWideState()
    }

    /**
     * categories is inserted as raw JSON, so callers pass already-built category objects.
     */
    private fun entry(title: String, path: String, categories: String = "") =
        """{"title":"$title","link":[{"href":"${server.url(path)}","type":"application/json"}],"category":[$categories],"content":{"src":"","filter":"color"}}"""

    /**
     * Builds a category whose scheme ends with the setting key and whose term is its value; cells
     * sharing bio?carousel c are shown together in one carousel.
     */
    private fun category(key: String, value: String) = """{"scheme":"https://example.com/#!/$key","term":"$value"}"""

    /** Starts the program with Home and [title] as tabs, taps the second and returns its root. */
    private fun openSecondTab(title: String, path: String, more: String = ""): Pair<YLMainActivity, YLRootFragment> {
        // more is appended raw after the second entry, so it must begin with a comma.
        served["api/tabbar"] = MockResponse().setBody(
            """{"feed":{"updated":"2026-12-14T10:00:00+0900","category":[],"entry":[${entry("Home", "/x/a")},${entry(title, path)}$more],
              "more":{"title":"More","content":{"src":"","filter":"color"}},"setting":{"deep_link_allow_list":[]}}}"""
        )
        return StartSupport.startAndOpenSecondTab(title)
    }

    /**
     * True when any view under view is a TextView with exactly that text; a null view counts as
     * not shown.
     */
    private fun shows(view: View?, text: String) =
        view != null && StartSupport.findView(view) { it is TextView && it.text.toString() == text } != null

    /**
     * single throws unless exactly one bio fragment sits under the root.
     */
    private fun bioList(root: YLRootFragment): RecyclerView =
        root.childFragmentManager.fragments.single { it is YLBioFragment }.requireView().findViewById(R.id.recycler_view)

    @Test
    fun freeLayoutDrawsDividedVideoAndCarouselCellsAndASlideTapOpensItsLink() {
        // Four entries become three rows: the divided photo, the plain video cell, and one
        // carousel that groups both slides through the shared id c.
        served["api/bio/1"] = MockResponse().setBody(
            """{"feed":{"entry":[
              {"title":"Photo","link":[],"category":[${category("bio?cell", "divided")}],"content":{"src":"${server.url("/img/a.png")}","type":"image/png"}},
              {"title":"Clip","link":[],"category":[],"content":{"src":"${server.url("/v/a.mp4")}","type":"video/mp4"}},
              {"title":"Slide one","link":[{"href":"${server.url("/api/pr/1")}","type":"application/json"}],"category":[${category("bio?carousel", "c")},${category("bio?width", "0.8")}]},
              {"title":"Slide two","link":[],"category":[${category("bio?carousel", "c")},${category("bio?width", "0.8")}]}
            ]}}"""
        )
        val (activity, root) = openSecondTab("Bio", "/api/bio/1")
        StartSupport.runUntil { shows(root.view, "Clip") && shows(root.view, "Slide one") }
        val list = bioList(root)
        // Each row's view type is its layout id, so the list of types names the cell kinds in
        // order.
        assertEquals(
            listOf(R.layout.cell_bio_divided, R.layout.cell_bio_normal, R.layout.cell_bio_carousel),
            (0 until list.adapter!!.itemCount).map { list.adapter!!.getItemViewType(it) }
        )
        val video = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<PlayerView>(R.id.player_view)
        // The player is attached after binding, so the test waits for it.
        StartSupport.runUntil { video.player != null }
        assertEquals(View.VISIBLE, video.visibility)

        val carousel = list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<RecyclerView>(R.id.carousel)
        assertEquals(2, carousel.adapter!!.itemCount)
        // Slide one links to a JSON page, which opens in a new base activity; nextStartedActivity
        // reads the intent without running that activity.
        carousel.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(YLFragmentBaseActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun cellsTakenFromThePoolAfterCarouselSlidesGetTheFlexListsParams() {
        // The shared tail of each slide, with half-width slides in one carousel.
        val slide = """"link":[],"category":[${category("bio?carousel", "c")},${category("bio?width", "0.5")}]"""
        // Eight slides in carousel c, then 30 plain cells.
        served["api/bio/1"] = MockResponse().setBody(
            """{"feed":{"entry":[${(1..8).joinToString(",") { """{"title":"Slide $it",$slide}""" }},
              ${(1..30).joinToString(",") { """{"title":"Cell $it","link":[],"category":[]}""" }}]}}"""
        )
        val (_, root) = openSecondTab("Bio", "/api/bio/1")
        StartSupport.runUntil { shows(root.view, "Slide 1") && shows(root.view, "Cell 1") }
        // Slides scrolled out go to the pool the page list shares; the list's next cells come from it.
        val list = bioList(root)
        // Six scrolls of half the width move three carousel widths, enough to reach Slide 8 and
        // push earlier slides out of view.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.carousel).let { c -> repeat(6) { c.scrollBy(c.width / 2, 0) } }
        StartSupport.runUntil { shows(root.view, "Slide 8") }
        // Position 30 is Cell 30, because position 0 holds the carousel row.
        list.scrollToPosition(30)
        StartSupport.runUntil { shows(root.view, "Cell 30") }
        // Reaching the end means cells taken from the shared pool were laid out with the page
        // list's parameters.
        assertTrue(shows(root.view, "Cell 30"))
    }

    /** Searches [keyword] on a page whose search bar opens the second bio page; returns that page's search field. */
    private fun searchAndFollow(keyword: String): YLBioSearchBarView {
        // The same page serves both steps: its only cell is a search bar linking to api/bio/2 with
        // url=shop, so the page it opens has a search bar too.
        val search = """{"feed":{"entry":[{"title":"","link":[{"href":"${server.url("/api/bio/2?url=shop")}","type":"application/json"}],"category":[${category("bio?cell", "search")}]}]}}"""
        served["api/bio/1"] = MockResponse().setBody(search)
        served["api/bio/2"] = MockResponse().setBody(search)
        val (activity, root) = openSecondTab("Bio", "/api/bio/1")
        // Waits for the first row to be bound, since the search bar lives inside it.
        StartSupport.runUntil { (bioList(root).adapter?.itemCount ?: 0) > 0 && bioList(root).findViewHolderForAdapterPosition(0) != null }
        val field = bioList(root).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<YLBioSearchBarView>(R.id.search)
        // No keywords are offered before the first search.
        assertEquals(0, field.adapter.count)
        field.setText(keyword)
        // Submits as the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A fixed wait with no condition, giving the fetch and the new activity time to start.
        StartSupport.runUntil(1_000) { false }
        val next = StartSupport.followNextActivity(activity)!!.get() as YLFragmentBaseActivity
        StartSupport.runUntil { StartSupport.findView(next.window.decorView) { it is YLBioSearchBarView } != null }
        // The keyword is appended after the existing query with &.
        assertTrue(requested.any { it.startsWith("/api/bio/2?url=shop&keyword=") })
        return StartSupport.findView(next.window.decorView) { it is YLBioSearchBarView } as YLBioSearchBarView
    }

    @Test
    fun searchBarOpensItsLinkWithTheKeywordAndOffersItAfterwards() {
        val field = searchAndFollow("shoes")
        // Exact match: keyword=shoes follows url=shop.
        assertTrue(requested.contains("/api/bio/2?url=shop&keyword=shoes"))
        // The search bar on the newly opened page offers the earlier keyword, so the history
        // outlives the screen where it was typed.
        assertEquals(listOf("shoes"), (0 until field.adapter.count).map { field.adapter.getItem(it) })
    }

    @Test
    fun blankSearchIsNotKept() {
        val field = searchAndFollow(" ")
        // A blank keyword still opens the link, as the helper's check shows, but it is not added
        // to the history.
        assertEquals(0, field.adapter.count)
    }

    private fun webViewOf(root: YLRootFragment): WebView {
        // The web view is created after the tab's fragment, so the test waits for it.
        StartSupport.runUntil { root.view?.let { v -> StartSupport.findView(v) { it is WebView } } != null }
        return StartSupport.findView(root.requireView()) { it is WebView } as WebView
    }

    /** The clickable node of the Compose button described [description] on [activity]'s screen. */
    private fun composeButton(activity: YLMainActivity, description: String): SemanticsNode {
        // Depth-first search for the first node whose content description contains description.
        fun walk(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true) n
            else n.children.firstNotNullOfOrNull { walk(it) }
        var node: SemanticsNode? = null
        StartSupport.runUntil {
            node = StartSupport.composeRoots(activity.window.decorView)
                .firstNotNullOfOrNull { walk((it as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode) }
            node != null
        }
        // The described node may not be clickable itself, so the loop climbs to the nearest
        // ancestor with an OnClick action.
        while (node != null && !node!!.config.contains(SemanticsActions.OnClick)) node = node!!.parent
        return node!!
    }

    @Test
    fun webTabPullToRefreshReloadsThePage() {
        val (_, root) = openSecondTab("Web", "/web/index.html")
        val web = webViewOf(root)
        // The web tab loads the tab's URL directly.
        assertEquals(server.url("/web/index.html").toString(), shadowOf(web).lastLoadedUrl)
        val swipe = web.parent as SwipeRefreshLayout
        val time = SystemClock.uptimeMillis()
        // A downward drag from near the top, from y 10 to 900 over three moves, long enough to
        // pass the refresh trigger.
        swipe.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, 10f, 0))
        listOf(60f, 300f, 900f).forEachIndexed { i, y ->
            swipe.dispatchTouchEvent(MotionEvent.obtain(time, time + 20L * (i + 1), MotionEvent.ACTION_MOVE, 100f, y, 0))
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 100f, 900f, 0))
        // Releasing past the trigger starts the spinner at once.
        assertTrue(swipe.isRefreshing)
        // The spinner's settling animation hands the pull to the layout's listener at its end; the
        // host runs no view animations, so that last step is taken here.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh listener reloads the web view exactly once.
        assertEquals(1, shadowOf(web).reloadInvocations)
        // Finishing the page load stops the spinner.
        shadowOf(web).webViewClient.onPageFinished(web, server.url("/web/index.html").toString())
        assertFalse(swipe.isRefreshing)
    }

    @Test
    fun webTabBarGoesBackOnceThereIsHistoryAndReloads() {
        val (activity, root) = openSecondTab("Web", "/web/index.html")
        val web = webViewOf(root)
        val back = activity.getString(R.string.webview_navigation_back)
        // With no history yet, the back button is marked disabled.
        assertTrue(composeButton(activity, back).config.contains(SemanticsProperties.Disabled))

        // The engine (none under the host) reports a second page with history behind it.
        web.loadUrl(server.url("/web/second.html").toString())
        // The shadow reports history because the host's WebView keeps none.
        shadowOf(web).setCanGoBack(true)
        shadowOf(web).webViewClient.onPageFinished(web, server.url("/web/second.html").toString())
        StartSupport.runUntil { !composeButton(activity, back).config.contains(SemanticsProperties.Disabled) }
        // The click action is invoked directly instead of sending touches to the Compose bar.
        composeButton(activity, back).config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, shadowOf(web).goBackInvocations)

        composeButton(activity, activity.getString(R.string.webview_navigation_reload)).config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, shadowOf(web).reloadInvocations)
    }

    @Test
    fun customPageShowsItsContentAndItsProgressOnTheMainScreen() {
        // A custom page's content is HTML carried inside the feed.
        served["api/custom/1"] = MockResponse().setBody("""{"feed":{"entry":[{"title":"About","content":"<p>Our shop</p>"}]}}""")
        val (activity, root) = openSecondTab("About", "/api/custom/1")
        val web = webViewOf(root)
        StartSupport.runUntil { shadowOf(web).lastLoadDataWithBaseURL != null }
        // The HTML is loaded as data with a base URL rather than fetched by the web view.
        assertEquals("<p>Our shop</p>", shadowOf(web).lastLoadDataWithBaseURL.data)

        // The progress bar belongs to the main activity, not to the tab's fragment.
        val progress = activity.findViewById<ProgressBar>(R.id.progress_bar)
        StartSupport.runUntil { progress.visibility == View.VISIBLE }
        // Reports 40 percent, as an engine would during loading.
        shadowOf(web).webChromeClient.onProgressChanged(web, 40)
        StartSupport.runUntil { progress.progress == 40 }
        assertEquals(40, progress.progress)
        // Finishing the load hides the bar.
        shadowOf(web).webViewClient.onPageFinished(web, server.url("/api/custom/1").toString())
        StartSupport.runUntil { progress.visibility == View.GONE }
        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun customPageWhoseFetchFailsShowsTheNoDataToast() {
        // api/custom/404 is not served, so the fetch gets 404; the web view is still created and a
        // toast reports no data.
        val (activity, root) = openSecondTab("About", "/api/custom/404")
        webViewOf(root)
        val message = activity.getString(R.string.no_data_found)
        StartSupport.runUntil { ShadowToast.getTextOfLatestToast() == message }
        assertEquals(message, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pdfDownloadFromAPageOpensThePdfScreenInItsPlace() {
        // The page's a.pdf link is never fetched; the test fires the download of files/menu.pdf
        // itself.
        served["api/custom/1"] = MockResponse().setBody("""{"feed":{"entry":[{"title":"About","content":"<a href=\"a.pdf\">Menu</a>"}]}}""")
        served["files/menu.pdf"] = MockResponse().setBody("%PDF-1.4 menu")
        val (_, root) = openSecondTab("About", "/api/custom/1")
        val web = webViewOf(root)
        // 13 is the length of the served body "%PDF-1.4 menu".
        shadowOf(web).downloadListener.onDownloadStart(server.url("/files/menu.pdf").toString(), "", "", "application/pdf", 13)
        // The PDF screen replaces the page in the root's content container.
        StartSupport.runUntil { root.childFragmentManager.findFragmentById(R.id.content_fragment) is YLPDFFragment }
        val pdf = root.childFragmentManager.findFragmentById(R.id.content_fragment) as YLPDFFragment
        // The downloaded file's path is handed over as the "path" argument, and the file holds the
        // served bytes.
        assertEquals("%PDF-1.4 menu", File(pdf.requireArguments().getString("path")!!).readText())
    }

    @Test
    fun pdfDownloadFromTheWebTabShowsThePdfScreen() {
        served["files/menu.pdf"] = MockResponse().setBody("%PDF-1.4 menu")
        val (_, root) = openSecondTab("Web", "/web/index.html")
        val web = webViewOf(root)
        shadowOf(web).downloadListener.onDownloadStart(server.url("/files/menu.pdf").toString(), "", "", "application/pdf", 13)
        // The web tab keeps its own content container, and the PDF screen is nested inside it
        // rather than replacing the tab.
        val tab = root.childFragmentManager.findFragmentById(R.id.content_fragment) as TabWebViewFragment
        StartSupport.runUntil { (tab.childFragmentManager.findFragmentById(R.id.content_fragment) as? YLPDFFragment)?.view?.isShown == true }
        assertTrue(tab.childFragmentManager.findFragmentById(R.id.content_fragment)!!.requireView().isShown)
    }

    @Test
    fun backFromTheWebTabsPdfShowsThePageAgain() {
        served["files/menu.pdf"] = MockResponse().setBody("%PDF-1.4 menu")
        val (activity, root) = openSecondTab("Web", "/web/index.html")
        shadowOf(webViewOf(root)).downloadListener.onDownloadStart(server.url("/files/menu.pdf").toString(), "", "", "application/pdf", 13)
        val tab = root.childFragmentManager.findFragmentById(R.id.content_fragment) as TabWebViewFragment
        StartSupport.runUntil { tab.childFragmentManager.findFragmentById(R.id.content_fragment) is YLPDFFragment }
        // The first back closes the nested PDF screen only.
        activity.onBackPressedDispatcher.onBackPressed()
        StartSupport.runUntil { tab.childFragmentManager.findFragmentById(R.id.content_fragment) == null }
        // The activity stays open and the web page is shown again.
        assertFalse(activity.isFinishing)
        assertTrue(webViewOf(root).isShown)
        // With nothing left to close, the second back finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** Opens the News tab, whose one row links [path], taps the row and starts the screen it opens. */
    private fun openFromNewsRow(path: String): FragmentActivity {
        // The list's only row links to path.
        served["api/pr/list/1"] = MockResponse().setBody("""{"feed":{"entry":[{"title":"Menu","link":[{"href":"${server.url(path)}","type":"application/json"}]}]}}""")
        val (activity, root) = openSecondTab("News", "/api/pr/list/1")
        // Waits until some RecyclerView has a child, since rows appear after the list fetch.
        StartSupport.runUntil { root.view?.let { v -> StartSupport.findView(v) { it is RecyclerView && it.childCount > 0 } } != null }
        (StartSupport.findView(root.requireView()) { it is RecyclerView && it.childCount > 0 } as RecyclerView).getChildAt(0).performClick()
        // The row opens a new activity, which is started here so the page inside it loads.
        return StartSupport.followNextActivity(activity)!!.get() as FragmentActivity
    }

    /**
     * A PDF link on [activity]'s web page shows the PDF; back closes it (the page shows again), a second back the screen.
     * [dataPageUrl]: the page was loaded as data; the engine (none under the host) gives it that URL.
     */
    private fun pdfThenBackTwice(activity: FragmentActivity, dataPageUrl: String? = null) {
        served["files/menu.pdf"] = MockResponse().setBody("%PDF-1.4 menu")
        // Both checks are lambdas so they search the current screen each time they are called.
        val pdfShown = { StartSupport.fragments(activity).any { it is YLPDFFragment && it.isVisible } }
        val webShown = { StartSupport.findView(activity.window.decorView) { it is WebView && it.isShown } as WebView? }
        // For a page loaded as data, waits until the data is in the web view; for a URL page,
        // waits only for a shown web view.
        StartSupport.runUntil { webShown()?.let { shadowOf(it).lastLoadDataWithBaseURL != null || dataPageUrl == null } == true }
        // Adds the data page to the history, as an engine would, so back has that page to return
        // to.
        dataPageUrl?.let { shadowOf(webShown()!!).pushEntryToHistory(server.url(it).toString()) }
        shadowOf(webShown()!!).downloadListener.onDownloadStart(server.url("/files/menu.pdf").toString(), "", "", "application/pdf", 13)
        // runUntil returns whether its condition came true, so a PDF that never shows fails here.
        assertTrue(StartSupport.runUntil(done = pdfShown))
        activity.onBackPressedDispatcher.onBackPressed()
        // After the first back, the PDF is gone and a web view shows again.
        assertTrue(StartSupport.runUntil { !pdfShown() && webShown() != null })
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun customPageOpenedFromANewsRowShowsItsPdfAndBackGoesToThePageThenTheList() {
        served["api/custom/1"] = MockResponse().setBody("""{"feed":{"entry":[{"title":"About","content":"<a href=\"a.pdf\">Menu</a>"}]}}""")
        // The custom page is loaded as data, so its URL is pushed into the history.
        pdfThenBackTwice(openFromNewsRow("/api/custom/1"), "/api/custom/1")
    }

    @Test
    fun webPageOpenedFromANewsRowClosesItsPdfOnBackBeforeTheScreen() {
        // A web page loaded by URL needs no history entry pushed.
        pdfThenBackTwice(openFromNewsRow("/web/menu.html"))
    }

    @Test
    fun webPageOfTheNavigationBarsButtonClosesItsPdfOnBackBeforeTheScreen() {
        // The Info entry's category places it as a right button on the navigation bar rather than
        // as a tab.
        val (activity, _) = openSecondTab("Web", "/web/index.html", ",${entry("Info", "/web/info.html", category("navigationbar?right", "1"))}")
        StartSupport.findView(activity.getNavigationBarBinding()!!.navigationBarRightButtons) { it is TextView && it.text.toString() == "Info" }!!.performClick()
        // The button opens its page in a new activity, whose PDF then follows the same back order.
        pdfThenBackTwice(StartSupport.followNextActivity(activity)!!.get() as FragmentActivity)
    }
}
