/*
 * Checks news search from the program's start against a MockWebServer whose dispatcher answers
 * from a map of stored MockResponses keyed by path and records the q parameter of every
 * news_search request. The map is filled after start(), because bodies embed absolute URLs built
 * by url(), which needs the running server. Each test starts the main screen, opens the search
 * screen through the News list's first row, types a keyword and fires the keyboard's search
 * action, then reads the result rows after forcing a layout pass. A picked result is handed back
 * to the main screen through receiveResult, because Robolectric does not deliver activity results
 * by itself. Tests that change a response do so before the request that should see it.
 */
package li.yapp.sdk.start

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity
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
import org.robolectric.shadows.ShadowToast

/**
 * News search from the program's start: the News tab's search entry opens YLPrSearchActivity,
 * a keyword lists the articles found and is kept in the history (a tapped keyword searches again),
 * and the article picked opens on the main screen (YLPrSearchActivityResultCallback).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsSearchStartTest {
    private val server = MockWebServer()
    /**
     * Keyed by path without its leading slash; a missing path is answered 404.
     */
    private val served = HashMap<String, MockResponse>()
    /**
     * Filled on the dispatch thread and read by the test thread, hence the synchronized list.
     */
    private val searches = java.util.Collections.synchronizedList(ArrayList<String>())

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl?.encodedPath.orEmpty().removePrefix("/")
                // Every request to a news_search path is logged, with an empty string when q is
                // absent.
                if (path.startsWith("api/news_search")) searches.add(request.requestUrl?.queryParameter("q").orEmpty())
                // Each answer is a clone, so one stored response can serve a path any number of
                // times.
                return served[path]?.clone() ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty(StartSupport.BASE_URL_PROPERTY, server.url("/").toString())
        served["api/bootstrap"] = MockResponse().setBody("{}")
        // One News tab pointing at the news list, plus a More entry.
        served["api/tabbar"] = MockResponse().setBody(
            """{"feed":{"updated":"u","category":[],"entry":[{"title":"News","link":[{"href":"${url("api/pr/list/1")}","type":"application/json"}],"category":[],"content":{"src":"","filter":"color"}}],
              "more":{"title":"More","content":{"src":"","filter":"color"}},"setting":{"deep_link_allow_list":[]}}}"""
        )
        // The news list has a single entry, whose link is the search endpoint; openSearch taps it.
        served["api/pr/list/1"] = MockResponse().setBody(
            """{"feed":{"title":"News","entry":[{"title":"Search the news","link":[{"href":"${url("api/news_search/1")}","type":"application/json"}]}]}}"""
        )
        // Two results: the first links to an article, the second has no link.
        served["api/news_search/1"] = MockResponse().setBody(
            """{"feed":{"entry":[{"title":"Opening hours","link":[{"href":"${url("api/pr/2")}","type":"application/json"}]},{"title":"Holiday hours","link":[]}]}}"""
        )
    }

    @After
    fun tearDown() {
        System.clearProperty(StartSupport.BASE_URL_PROPERTY)
        server.shutdown()
        StartSupport.forgetProcessWideState()
    }

    /**
     * Builds an absolute URL on the running server, e.g. "api/pr/2" becomes the server's base
     * address followed by that path.
     */
    private fun url(path: String) = server.url("/$path").toString()

    private fun startMain(): YLMainActivity {
        val main = StartSupport.followNextActivity(StartSupport.startLauncher().get())!!.get() as YLMainActivity
        StartSupport.runUntil { main.supportFragmentManager.findFragmentById(R.id.content) != null }
        return main
    }

    /** Taps the News page's search entry and starts the search screen the main screen asks for. */
    private fun openSearch(main: YLMainActivity): YLPrSearchActivity {
        var list: RecyclerView? = null
        StartSupport.runUntil {
            // Polls the whole window for the first RecyclerView that has rows, since the list is
            // filled asynchronously.
            list = StartSupport.findView(main.window.decorView) { it is RecyclerView && it.childCount > 0 } as? RecyclerView
            list != null
        }
        // Confirms the News tab is shown by a YLPrDetailFragment inside the content fragment.
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.content)!!.childFragmentManager.fragments.any { it is YLPrDetailFragment })
        list!!.getChildAt(0).performClick()
        // The main screen starts the search for a result; the captured request holds its intent.
        val request = StartSupport.nextStartedForResult(main)
        assertEquals(YLPrSearchActivity::class.java.name, request.intent.component?.className)
        // Built by hand from that intent, as Robolectric does not launch it.
        return Robolectric.buildActivity(YLPrSearchActivity::class.java, request.intent).setup().get()
    }

    private fun search(activity: YLPrSearchActivity, keyword: String) {
        val field = activity.findViewById<EditText>(R.id.search_text)
        field.setText(keyword)
        // Fires the same editor action as the keyboard's search key, which starts the search.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun rows(activity: YLPrSearchActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Without a measure and layout pass the RecyclerView would create no child rows to read.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // Takes the text of the first TextView found in each row.
        return (0 until list.childCount).map { (StartSupport.findView(list.getChildAt(it)) { v -> v is TextView } as TextView).text.toString() }
    }

    @Test
    fun newsSearchListsTheArticlesFoundAndThePickedOneOpensOnTheMainScreen() {
        val main = startMain()
        val search = openSearch(main)
        search(search, "hours")
        assertTrue(StartSupport.runUntil { rows(search) == listOf("Opening hours", "Holiday hours") })
        // Exactly one search request was sent, with the keyword unchanged.
        assertEquals(listOf("hours"), searches)

        search.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        assertTrue(search.isFinishing)
        // Passes the search screen's result and data back to the main screen, which then opens the
        // chosen article.
        shadowOf(main).receiveResult(search.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        StartSupport.runUntil { shadowOf(main).peekNextStartedActivity() != null }
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(YLFragmentBaseActivity::class.java.name, opened.component?.className)
        // The opened screen's entry extra carries the picked article's link.
        assertTrue(opened.getStringExtra("entry").orEmpty().contains(url("api/pr/2")))
    }

    @Test
    fun keywordsSearchedAreListedNextTimeAndATappedOneSearchesAgain() {
        val main = startMain()
        val first = openSearch(main)
        // The keyword is padded with spaces; the later check shows both requests sent it trimmed.
        search(first, " hours ")
        StartSupport.runUntil { rows(first).size == 2 }
        first.finish()

        val again = openSearch(main)
        // On reopening, the list shows the kept keyword before any search.
        assertTrue(StartSupport.runUntil { rows(again) == listOf("hours") })
        // Tapping the kept keyword runs the search again without typing.
        again.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        assertTrue(StartSupport.runUntil { rows(again) == listOf("Opening hours", "Holiday hours") })
        assertEquals(listOf("hours", "hours"), searches)
    }

    @Test
    fun aBlankKeywordSearchesNothingAndAFailedSearchShowsNoData() {
        val main = startMain()
        val search = openSearch(main)
        search(search, "  ")
        // The condition never holds, so this runs the loop until the 1_000 limit, giving a blank
        // search the chance to send a request.
        StartSupport.runUntil(1_000) { false }
        assertEquals(emptyList<String>(), searches)
        assertEquals(emptyList<String>(), rows(search))

        // Later search requests are answered 500.
        served["api/news_search/1"] = MockResponse().setResponseCode(500)
        search(search, "hours")
        // A failed search shows the no_data_found toast.
        assertTrue(StartSupport.runUntil { ShadowToast.getTextOfLatestToast() == search.getString(R.string.no_data_found) })
        // The keyword is kept all the same and offered again.
        assertTrue(StartSupport.runUntil { rows(search) == listOf("hours") })
    }

    @Test
    fun anArticleNoScreenOpensShowsTheRedirectErrorOnTheMainScreen() {
        // A single result whose link has no type, leading to a page no screen handles.
        served["api/news_search/1"] = MockResponse().setBody("""{"feed":{"entry":[{"title":"Old page","link":[{"href":"${url("api/gone/1")}"}]}]}}""")
        val main = startMain()
        val search = openSearch(main)
        search(search, "old")
        StartSupport.runUntil { rows(search) == listOf("Old page") }
        search.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        shadowOf(main).receiveResult(search.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        // The text expected in the snackbar on the main screen.
        val message = "No screen for " + url("api/gone/1")
        assertTrue(StartSupport.runUntil {
            // Matches the snackbar's text view by its Material id and its text.
            StartSupport.findView(main.window.decorView) { it is TextView && it.id == com.google.android.material.R.id.snackbar_text && it.text.toString() == message } != null
        })
    }
}
