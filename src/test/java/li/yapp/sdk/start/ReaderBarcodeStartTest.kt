/*
 * Tests the book reader, the PDF reader and the code reader by starting the app against a
 * MockWebServer with one tab. startWithTab serves a one-entry tab bar and returns the main screen.
 * Robolectric only records the intents that activities start, so nextActivity reads the next one
 * past permission requests, and the test builds the activity from it with buildActivity. The code
 * reader tests click a Compose button by its semantics, set CodeCameraStandIn.code before building
 * the reader, and pass the result back with deliver. The request log and the served map are per
 * instance, while CodeCameraStandIn.code and StartSupport's state are reset in tearDown.
 */
package li.yapp.sdk.start

import android.Manifest
import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.SeekBar
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.device.CodeCameraStandIn
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Books, the PDF reader and the code reader from the program's start: a tab's series lists its
 * books and opens the reader; a one-book PDF series opens the PDF reader at once (a failed request
 * offers the retry); an atom page's code-reader button scans a code (camera stand-in), opens the
 * completion URL with it and keeps it in the history.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReaderBarcodeStartTest {
    private val server = MockWebServer()
    private val served = HashMap<String, MockResponse>()
    /**
     * The dispatcher runs on the server's threads while the test reads the list, hence the
     * synchronized list. Its contents serve as a failure message.
     */
    private val requests = java.util.Collections.synchronizedList(ArrayList<String>())

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl?.encodedPath.orEmpty().removePrefix("/")
                // Every requested path is recorded, including those that get a 404.
                requests.add(path)
                return served[path]?.clone() ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty(StartSupport.BASE_URL_PROPERTY, server.url("/").toString())
        served["api/bootstrap"] = MockResponse().setBody("{}")
    }

    @After
    fun tearDown() {
        // code is shared static state, so it is cleared so that the next test's reader starts
        // without a code.
        CodeCameraStandIn.code = null
        System.clearProperty(StartSupport.BASE_URL_PROPERTY)
        server.shutdown()
        StartSupport.forgetProcessWideState()
    }

    /**
     * path is given without a leading slash.
     */
    private fun url(path: String) = server.url("/$path").toString()

    /**
     * Serves a tab bar with a single tab linking to href, then waits until the main screen's
     * content area holds a fragment.
     */
    private fun startWithTab(href: String): YLMainActivity {
        served["api/tabbar"] = MockResponse().setBody(
            """{"feed":{"updated":"u","category":[],"entry":[{"title":"Tab","link":[{"href":"$href","type":"application/json"}],"category":[],"content":{"src":"","filter":"color"}}],
              "more":{"title":"More","content":{"src":"","filter":"color"}},"setting":{"deep_link_allow_list":[]}}}"""
        )
        val main = StartSupport.followNextActivity(StartSupport.startLauncher().get())!!.get() as YLMainActivity
        StartSupport.runUntil { main.supportFragmentManager.findFragmentById(R.id.content) != null }
        return main
    }

    /**
     * Waits until a fragment of type with a view exists in the activity; type.cast(null) gives
     * null if the last pass found none.
     */
    private fun <T : Fragment> find(activity: FragmentActivity, type: Class<T>): T? {
        var found: Fragment? = null
        StartSupport.runUntil { found = StartSupport.fragments(activity).firstOrNull { type.isInstance(it) }; found?.view != null }
        return type.cast(found)
    }

    /**
     * The link's type is what separates the readers: with "application/pdf", a one-book series
     * opens the PDF reader.
     */
    private fun book(id: String, type: String) =
        """{"id":"$id","title":"Book $id","link":[{"href":"${url("api/book/preview/$id")}","type":"$type"}],"content":{"src":""}}"""

    /** The next activity [from] starts, past the permission requests the main screen makes. */
    private fun nextActivity(from: Activity): android.content.Intent {
        // Intents for the permission controller or REQUEST_PERMISSIONS are dropped from the queue
        // until another intent is next, or none is left.
        StartSupport.runUntil {
            while (shadowOf(from).peekNextStartedActivity()?.component?.packageName == "org.robolectric.permissioncontroller" ||
                shadowOf(from).peekNextStartedActivity()?.action == "android.content.pm.action.REQUEST_PERMISSIONS") shadowOf(from).nextStartedActivity
            shadowOf(from).peekNextStartedActivity() != null
        }
        // Takes the intent off the queue, so the next call sees the one after it.
        return shadowOf(from).nextStartedActivity
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text?.toString()

    @Test
    fun bookTabListsTheSeriesAndOpensTheRightBoundReader() {
        // The series lists two books, both previewed as JSON.
        served["api/book/s1"] = MockResponse().setBody("""{"feed":{"id":"s1","title":"Series","entry":[${book("b1", "application/json")},${book("b2", "application/json")}]}}""")
        // Term "right" marks the book as bound on the right; it has three pages.
        served["api/book/preview/b1"] = MockResponse().setBody(
            """{"feed":{"id":"b1","title":"Book b1","category":[{"term":"right"}],"entry":[{"content":{"src":"x"}},{"content":{"src":"y"}},{"content":{"src":"z"}}]}}"""
        )
        val main = startWithTab(url("api/book/s1"))
        val list = find(main, YLBookFragment::class.java)!!.requireView() as RecyclerView
        StartSupport.runUntil { list.childCount == 2 }
        // In each row, child 1 is the title's TextView.
        assertEquals("Book b1", ((list.getChildAt(0) as android.view.ViewGroup).getChildAt(1) as TextView).text.toString())

        list.getChildAt(0).performClick()
        // The click only records the intent, so the reader is built from that intent.
        val reader = Robolectric.buildActivity(YLBookReaderActivity::class.java, nextActivity(main)).setup().get()
        val pager = reader.findViewById<ViewPager>(R.id.view_pager)
        StartSupport.runUntil { pager.adapter?.count == 3 }
        // Bound on the right: the reader opens on the pager's last screen, the first page; its middle one is the second.
        StartSupport.runUntil { text(reader, R.id.page_label) == "1/3" }
        assertEquals(requests.toString(), "1/3", text(reader, R.id.page_label))
        assertEquals(2, pager.currentItem)
        // Item 1 is the middle page, and the seek bar follows with progress 1.
        pager.currentItem = 1
        StartSupport.runUntil { text(reader, R.id.page_label) == "2/3" }
        assertEquals("2/3", text(reader, R.id.page_label))
        assertEquals(1, reader.findViewById<SeekBar>(R.id.seek_bar).progress)
        // A tap on a page hides the header, another shows it again.
        val page = pager.getChildAt(0).findViewById<View>(R.id.image_view)
        val header = reader.findViewById<View>(R.id.header)
        StartSupport.tap(page, page.width / 2f, page.height / 2f)
        assertTrue(StartSupport.runUntil { header.visibility != View.VISIBLE })
        StartSupport.tap(page, page.width / 2f, page.height / 2f)
        assertTrue(StartSupport.runUntil { header.visibility == View.VISIBLE && header.alpha == 1f })
    }

    /**
     * An empty bitmap of the given width and a height of 30, compressed to PNG, becomes the
     * response body.
     */
    private fun png(width: Int): MockResponse {
        val out = okio.Buffer()
        android.graphics.Bitmap.createBitmap(width, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out.outputStream())
        return MockResponse().setBody(out)
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeReaderShowsTwoPagesPerScreenAndTheRecommendedBookAtTheEnd() {
        served["api/book/s3"] = MockResponse().setBody("""{"feed":{"id":"s3","title":"Series","entry":[${book("b3", "application/json")}]}}""")
        served["api/book/preview/b3"] = MockResponse().setBody(
            """{"feed":{"id":"b3","title":"Book b3","entry":[{"content":{"src":"${url("pages/1.png")}"}},{"content":{"src":"${url("pages/2.png")}"}},{"content":{"src":"${url("pages/3.png")}"}},
              {"id":"b9","title":"Book b9","category":[{"term":"recommend"}],"link":[{"href":"${url("api/book/preview/b9")}","type":"application/json"}],"content":{"src":"${url("pages/1.png")}"}}]}}"""
        )
        // Widths 20, 25 and 20 make the two-page spread 45 wide, which tells it apart from the
        // single page.
        served["pages/1.png"] = png(20)
        served["pages/2.png"] = png(25)
        served["pages/3.png"] = png(20)
        val main = startWithTab(url("api/book/s3"))
        val reader = Robolectric.buildActivity(YLBookReaderActivity::class.java, nextActivity(main)).setup().get()
        val pager = reader.findViewById<ViewPager>(R.id.view_pager)
        // Three pages in landscape make two screens, pages 1 and 2 paired and page 3 alone, which
        // gives 2.
        StartSupport.runUntil { pager.adapter?.count == 2 }
        // The first screen is pages 1 and 2 side by side, the second page 3 alone; the recommended book is no page.
        fun widths() = (0 until pager.childCount).mapNotNull { pager.getChildAt(it).findViewById<android.widget.ImageView>(R.id.image_view).drawable?.intrinsicWidth }.sorted()
        StartSupport.runUntil { widths().size == 2 }
        // The sorted widths are page 3 alone (20) and the spread of 20 + 25 = 45.
        assertEquals(listOf(20, 45), widths())
        // The first screen's spread is fitted to the screen (not drawn at its own size in a corner).
        val first = (0 until pager.childCount).map { pager.getChildAt(it).findViewById<android.widget.ImageView>(R.id.image_view) }.single { it.drawable?.intrinsicWidth == 45 }
        // The spread's own 45 × 30 bounds are mapped through the view's image matrix to where they
        // are drawn.
        val drawn = android.graphics.RectF(0f, 0f, 45f, 30f).also { first.imageMatrix.mapRect(it) }
        // A ratio of 1 in the larger dimension means the spread fills the view in at least one
        // direction.
        assertEquals(drawn.toString(), 1f, maxOf(drawn.width() / first.width, drawn.height() / first.height), 0.01f)
        val frame = reader.findViewById<androidx.constraintlayout.motion.widget.MotionLayout>(R.id.recommend_frame)
        assertEquals(View.GONE, frame.visibility)

        // The last screen (page 3) offers the recommended book: swiped in, a tap on its cover opens it.
        pager.currentItem = 1
        StartSupport.runUntil { text(reader, R.id.page_label) == "3/3" && frame.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, frame.visibility)
        // The swipe's end: the panel drawn at its end state.
        frame.progress = 1f
        val cover = reader.findViewById<View>(R.id.recommend_image)
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(frame.width, frame.height, android.graphics.Bitmap.Config.ARGB_8888))
        // The frame is drawn on each pass so the layout applies its end state to the cover.
        StartSupport.runUntil { frame.draw(canvas); cover.alpha == 1f && cover.width > 0 }
        // Recorded before the tap, to explain a failure.
        val state = "progress ${frame.progress} alpha ${cover.alpha} visibility ${cover.visibility} bounds ${cover.left},${cover.top},${cover.right},${cover.bottom}"
        val x = (cover.left + cover.right) / 2f
        val y = (cover.top + cover.bottom) / 2f
        val now = android.os.SystemClock.uptimeMillis()
        frame.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        frame.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_UP, x, y, 0))
        // Idles the main looper for a second so the tap's click runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The recommended book's reader is started from the application context, so its intent is
        // read there.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(state, YLBookReaderActivity::class.java.name, opened?.component?.className)
        // The entry extra is a JSON string of the recommended book.
        assertTrue(opened.getStringExtra("entry")!!.contains("\"id\":\"b9\""))
    }

    @Test
    fun bookReaderRetriesAFailedRequest() {
        served["api/book/s4"] = MockResponse().setBody("""{"feed":{"id":"s4","title":"Series","entry":[${book("b4", "application/json")}]}}""")
        // The first request fails; the entry is replaced before the retry.
        served["api/book/preview/b4"] = MockResponse().setResponseCode(500)
        val main = startWithTab(url("api/book/s4"))
        val reader = Robolectric.buildActivity(YLBookReaderActivity::class.java, nextActivity(main)).setup().get()
        val reload = reader.getString(R.string.common_text_reload)
        var retry: View? = null
        // The reload label is matched ignoring case, so its shown casing does not matter.
        StartSupport.runUntil { retry = StartSupport.findView(reader.window.decorView) { it is TextView && it.text.toString().equals(reload, true) }; retry != null }
        served["api/book/preview/b4"] = MockResponse().setBody("""{"feed":{"id":"b4","title":"Book b4","entry":[{"content":{"src":"x"}},{"content":{"src":"y"}}]}}""")
        retry!!.performClick()
        StartSupport.runUntil { text(reader, R.id.page_label) == "1/2" }
        assertEquals("1/2", text(reader, R.id.page_label))
        assertEquals(2, reader.findViewById<ViewPager>(R.id.view_pager).adapter?.count)
    }

    @Test
    fun onePdfBookSeriesOpensThePdfReaderWhichRetriesAFailedRequest() {
        served["api/book/s2"] = MockResponse().setBody("""{"feed":{"id":"s2","title":"Series","entry":[${book("b2", "application/pdf")}]}}""")
        served["api/book/preview/b2"] = MockResponse().setResponseCode(500)
        val main = startWithTab(url("api/book/s2"))
        val started = nextActivity(main)
        // The PDF reader's class is not referenced here, so it is checked by its simple name and
        // loaded with Class.forName.
        assertEquals(started.toString() + started.extras, "YLPdfReaderActivity", started.component?.shortClassName?.substringAfterLast('.'))
        val pdf = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
        assertEquals("YLPdfReaderActivity", pdf.javaClass.simpleName)

        val reload = pdf.getString(R.string.common_text_reload)
        var retry: View? = null
        StartSupport.runUntil { retry = StartSupport.findView(pdf.window.decorView) { it is TextView && it.text.toString().equals(reload, true) }; retry != null }
        served["api/book/preview/b2"] = MockResponse().setBody(
            """{"feed":{"id":"b2","title":"Guide","entry":[{"content":{"src":"${url("books/guide.pdf")}?utm_source=app"}}]}}"""
        )
        retry!!.performClick()
        val web = pdf.findViewById<WebView>(R.id.web_view)
        StartSupport.runUntil { shadowOf(web).lastLoadedUrl != null }
        // The query of the served src is kept in the loaded URL.
        assertEquals(url("books/guide.pdf") + "?utm_source=app", shadowOf(web).lastLoadedUrl)
        // A tapped link opens outside the app with the PDF's UTM parameters.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://shop.example/item")
        assertEquals("https://shop.example/item?utm_source=app", shadowOf(pdf).nextStartedActivity.dataString)
    }

    private fun clickComposeText(activity: Activity, text: String) {
        var node: SemanticsNode? = null
        // Depth-first search for a node whose text or content description holds the given text.
        fun walk(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true) n
            else n.children.firstNotNullOfOrNull { walk(it) }
        StartSupport.runUntil {
            node = StartSupport.composeRoots(activity.window.decorView)
                .firstNotNullOfOrNull { (it as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.let(::walk) }
            node != null
        }
        var clickable = node
        // The matched text node may not be clickable itself, so the search climbs to the nearest
        // parent with OnClick.
        while (clickable != null && !clickable.config.contains(SemanticsActions.OnClick)) clickable = clickable.parent
        clickable!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Taps the atom page's code-reader button and starts the reader the main screen asks for. */
    private fun openReader(main: YLMainActivity, code: String?): YLBarcodeReaderActivity {
        clickComposeText(main, "Scan a code")
        // The button asks for the code reader with a started-for-result intent, which is kept to
        // build the reader and to deliver its result.
        val request = StartSupport.nextStartedForResult(main)
        // The permission is granted before the reader is set up, so it does not request the
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The reader reads this code; an empty string makes an invalid code.
        CodeCameraStandIn.code = code
        val reader = Robolectric.buildActivity(YLBarcodeReaderActivity::class.java, request.intent).setup().get()
        return reader
    }

    private fun deliver(main: YLMainActivity, reader: YLBarcodeReaderActivity) {
        // Waits for the reader to finish, then gives its result code and intent to the main screen
        // as that request's result.
        StartSupport.runUntil { reader.isFinishing }
        shadowOf(main).receiveResult(reader.intent, shadowOf(reader).resultCode, shadowOf(reader).resultIntent)
    }

    /** The codes the reader has saved (it saves them off the main thread). */
    private fun savedCodes(): Long = try {
        RuntimeEnvironment.getApplication().openOrCreateDatabase(li.yapp.sdk.core.data.db.RoomDatabaseConfiguration.DATABASE_NAME, 0, null)
            .use { android.database.DatabaseUtils.queryNumEntries(it, "barcode_reader_history") }
    } catch (e: android.database.sqlite.SQLiteException) {
        -1
    }

    private fun serveCodePage() {
        // A one-button atom page whose action opens the code reader with history on and the
        // completion page served here.
        served["api/atom/layout/13"] = MockResponse().setBody(
            """{"layout":{"page":{"id":"p13","spaces":[{"id":"s","groups":[{"id":"g","blocks":[
              {"id":"b","type":"button","item":{"id":"i","type":"button_a"},"datasource":{"type":"embedded","embedded":{"linkButton.text":"Scan a code",
               "action.url":"native://barcode?history=1&completion=${url("web/done.html")}"}}}]}]}]}}}"""
        )
        served["api/atom/property/13"] = MockResponse().setBody("""{"properties":[{"id":"b","appearance":{}},{"id":"i","appearance":{}}]}""")
    }

    @Test
    fun codeReaderButtonScansACodeAndOpensTheCompletionWithIt() {
        serveCodePage()
        val main = startWithTab(url("api/atom/page/13"))
        // Sends the scanned code back to the main screen.
        deliver(main, openReader(main, "4901234567894"))
        val next = nextActivity(main)
        assertEquals(YLFragmentBaseActivity::class.java.name, next.component?.className)
        assertTrue(next.extras.toString(), next.extras.toString().contains(url("web/done.html") + "?code\\u003d4901234567894"))
    }

    @Test
    fun emptyCodeGivesTheInvalidCodeToast() {
        serveCodePage()
        val main = startWithTab(url("api/atom/page/13"))
        // An empty code ends with the invalid_code toast.
        deliver(main, openReader(main, ""))
        assertEquals(main.getString(R.string.invalid_code), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun codeReaderHistoryListsTheSavedCodeAndOpensIt() {
        serveCodePage()
        val main = startWithTab(url("api/atom/page/13"))
        val first = openReader(main, "CODE-1")
        deliver(main, first)
        // The code is saved off the main thread, hence the wait on the row count.
        StartSupport.runUntil { savedCodes() == 1L }

        // The reader opened again: its history footer lists the saved code, a tap reads it.
        val reader = Robolectric.buildActivity(YLBarcodeReaderActivity::class.java, first.intent).setup().get()
        reader.findViewById<View>(R.id.footer).performClick()
        val history = find(reader, YLBarcodeReaderHistoryFragment::class.java)!!
        val list = history.requireView().findViewById<RecyclerView>(R.id.history_list)
        StartSupport.runUntil { list.childCount == 1 }
        assertNotNull(StartSupport.viewTree(list), StartSupport.findView(list) { it is TextView && it.text.toString() == "CODE-1" })
        list.getChildAt(0).performClick()
        StartSupport.runUntil { reader.isFinishing }
        // Choosing a history row finishes the reader with the completion URL and the code as its
        // query.
        assertEquals(url("web/done.html") + "?code=CODE-1", shadowOf(reader).resultIntent.getStringExtra(YLBarcodeReaderActivity.EX_BARCODE_COMPLETION))
    }

    @Test
    fun codeReaderHistoryDeletesOneCodeOrAll() {
        serveCodePage()
        val main = startWithTab(url("api/atom/page/13"))
        val first = openReader(main, "CODE-1")
        deliver(main, first)
        StartSupport.runUntil { savedCodes() == 1L }
        // A second scan, so the history holds two codes.
        deliver(main, openReader(main, "CODE-2"))
        StartSupport.runUntil { savedCodes() == 2L }

        val reader = Robolectric.buildActivity(YLBarcodeReaderActivity::class.java, first.intent).setup().get()
        reader.findViewById<View>(R.id.footer).performClick()
        val history = find(reader, YLBarcodeReaderHistoryFragment::class.java)!!
        val list = history.requireView().findViewById<RecyclerView>(R.id.history_list)
        StartSupport.runUntil { list.childCount == 2 }
        // Newest first: deleting the first row leaves CODE-1.
        list.getChildAt(0).findViewById<View>(R.id.delete).performClick()
        StartSupport.runUntil { list.childCount == 1 }
        assertNotNull(StartSupport.viewTree(list), StartSupport.findView(list) { it is TextView && it.text.toString() == "CODE-1" })
        // Delete all empties the list, and the adapter too.
        history.requireView().findViewById<View>(R.id.delete_all).performClick()
        StartSupport.runUntil { list.childCount == 0 }
        assertEquals(0, list.adapter?.itemCount)
    }
}
