/*
 * Starts the program against a MockWebServer and checks the atom page under the Home tab: which
 * blocks render, where taps lead, how items are styled and sized, how carousels and videos react
 * to touch and scrolling, and how the point card and error view behave. setUp serves a bootstrap,
 * a tab bar of Home (atom page 1) and News (a news list), and a two-item data source. Each test
 * then calls servePage with its own blocks and may overwrite served entries such as the
 * properties, always before startToPage, because the page loads them as soon as it starts.
 * Assertions read both Compose semantics trees and classic Views through texts, bounds, clickText
 * and pixels of a captured bitmap. They poll with StartSupport.runUntil, since loading, layout and
 * drawing take several looper turns.
 */
package li.yapp.sdk.start

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.ui.PlayerView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.CopyOnWriteArrayList

/** Atom pages from the program's start: the Home tab's page with its blocks, links, carousel, section background, video, point card, location and error. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AtomStartTest {
    private val server = MockWebServer()
    /**
     * Keys are paths without their leading slash; a test can replace an entry before the page
     * requests it.
     */
    private val served = HashMap<String, MockResponse>()
    /**
     * Filled on the server's thread and read on the test thread, hence a copy-on-write list; holds
     * full paths with their query, for the location check.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        // Records every request, then answers the path's served response or 404 when the path was
        // never served.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request.path.orEmpty())
                val path = request.requestUrl?.encodedPath.orEmpty().removePrefix("/")
                // clone() gives each request its own copy, so a path requested more than once is
                // answered the same way every time.
                return served[path]?.clone() ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // Published so the started program sends its requests to this server; tearDown clears it.
        System.setProperty(StartSupport.BASE_URL_PROPERTY, server.url("/").toString())
        served["api/bootstrap"] = MockResponse().setBody("{}")
        // Two tabs, Home on atom page 1 and News on the news list, plus a More entry; Home is the
        // first tab, and startToPage waits for its page.
        served["api/tabbar"] = MockResponse().setBody(
            """{"feed":{"updated":"1","category":[],"entry":[${entry("Home", "api/atom/page/1")},${entry("News", "api/pr/list/1")}],
              "more":{"title":"More","content":{"src":""}},"setting":{"deep_link_allow_list":[]}}}"""
        )
        // One news entry with no links; links on the page lead to this list.
        served["api/pr/list/1"] = MockResponse().setBody("""{"feed":{"entry":[{"title":"News entry","link":[]}]}}""")
        // Default data for url data sources: "One" has a description and a link to the news list,
        // while "Two" has only a title, so blocks show two items.
        served["api/atom/data/items"] = MockResponse().setBody(
            """{"items":[{"item":{"title":"One","description":"First","action.url":"${url("api/pr/list/1")}"}},{"item":{"title":"Two"}}]}"""
        )
    }

    @After
    fun tearDown() {
        System.clearProperty(StartSupport.BASE_URL_PROPERTY)
        server.shutdown()
        StartSupport.forgetProcessWideState()
    }

    /**
     * An absolute URL on this server, used inside bodies so that the links the program follows
     * come back here.
     */
    private fun url(path: String) = server.url("/$path").toString()

    /**
     * One tab bar entry whose JSON link opens the given path.
     */
    private fun entry(title: String, path: String) =
        """{"title":"$title","link":[{"href":"${url(path)}","type":"application/json"}],"category":[],"content":{"src":""}}"""

    /** Serves page 1 of [blocks] (JSON objects), each styled by an empty appearance for its id and its item's id "<id>Item". */
    private fun servePage(vararg blocks: String) {
        // Always served as page 1, the page the Home tab loads; the blocks sit in a single space
        // and group.
        served["api/atom/layout/1"] = MockResponse().setBody(
            """{"layout":{"page":{"id":"p","spaces":[{"id":"s","groups":[{"id":"g","blocks":[${blocks.joinToString(",")}]}]}]}}}"""
        )
        // Takes the first "id" in each block's JSON, which block() writes first; for
        // block("cards", "grid", "card_c") this gives "cards" and then the properties "cards" and
        // "cardsItem".
        val ids = blocks.map { Regex("\"id\":\"([^\"]+)\"").find(it)!!.groupValues[1] }
        served["api/atom/property/1"] = MockResponse().setBody(
            """{"properties":[${ids.flatMap { listOf(it, it + "Item") }.joinToString(",") { """{"id":"$it","appearance":{}}""" }}]}"""
        )
    }

    /**
     * Without a source, the block reads the two-item default list with a page size of 2; item
     * defaults to an empty item type.
     */
    private fun block(id: String, type: String, item: String = "", source: String = """{"type":"url","url":"${url("api/atom/data/items")}","pageSize":2}""") =
        """{"id":"$id","type":"$type","item":{"id":"${id}Item","type":"$item"},"datasource":$source}"""

    /**
     * Flat key-value data for blocks that carry their own content, e.g. embedded("title.text" to
     * "Page title") gives {"type":"embedded","embedded":{"title.text":"Page title"}}.
     */
    private fun embedded(vararg values: Pair<String, String>) =
        """{"type":"embedded","embedded":{${values.joinToString(",") { "\"${it.first}\":\"${it.second}\"" }}}}"""

    private fun startToPage(): Pair<YLMainActivity, View> {
        // The launcher must start the main screen, or the cast fails.
        val main = StartSupport.followNextActivity(StartSupport.startLauncher().get())!!.get() as YLMainActivity
        // First the root fragment in the content container, then an AtomFragment with a view
        // inside it; both are created after the main screen starts.
        StartSupport.runUntil { main.supportFragmentManager.findFragmentById(R.id.content) is YLRootFragment }
        val root = main.supportFragmentManager.findFragmentById(R.id.content) as YLRootFragment
        StartSupport.runUntil { root.childFragmentManager.fragments.any { it is AtomFragment && it.view != null } }
        // single() fails if more than one AtomFragment is present, so the page returned is the
        // Home tab's.
        return main to root.childFragmentManager.fragments.single { it is AtomFragment }.requireView()
    }

    /**
     * Compose texts first, then classic TextViews, so a check finds a text whichever toolkit a
     * block uses.
     */
    private fun texts(view: View): List<String> =
        StartSupport.composeRoots(view).flatMap { StartSupport.composeTexts(it) } + allTextViews(view)

    /**
     * Depth-first over the View tree only; text drawn by Compose is picked up by composeTexts
     * instead.
     */
    private fun allTextViews(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { allTextViews(view.getChildAt(it)) }
        else emptyList()

    /** Left edge in the window of the first text [text] that Compose shows. */
    private fun left(view: View, text: String): Float? = bounds(view, text)?.left

    /** Visible bounds in the window of the first text [text] that Compose shows. */
    private fun bounds(view: View, text: String): androidx.compose.ui.geometry.Rect? {
        // Depth-first, returning the first node whose text list has an entry exactly equal to
        // text.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
            else node.children.firstNotNullOfOrNull { find(it) }
        // Searches the unmerged tree, so a text inside a clickable parent is still found as its
        // own node; the result is null when no root shows the text.
        return StartSupport.composeRoots(view).firstNotNullOfOrNull { find((it as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode) }?.boundsInWindow
    }

    /** Whether a pure red pixel shows on [view] (within [area], in window coordinates, when given). */
    private fun red(view: View, area: androidx.compose.ui.geometry.Rect? = null): Boolean {
        // Capturing draws the view into a bitmap, so the pixels show the current state.
        val bitmap = StartSupport.capture(view)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // The area comes in window coordinates and is moved by the view's window position into
        // bitmap coordinates; with no area the whole bitmap is searched.
        val r = area?.translate(-at[0].toFloat(), -at[1].toFloat()) ?: androidx.compose.ui.geometry.Rect(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        // The ranges are clamped to the bitmap, so an area partly off screen is searched only
        // where pixels exist.
        return (maxOf(r.left.toInt(), 0) until minOf(r.right.toInt(), bitmap.width)).any { x ->
            (maxOf(r.top.toInt(), 0) until minOf(r.bottom.toInt(), bitmap.height)).any { y -> bitmap.getPixel(x, y) == Color.RED }
        }
    }

    /**
     * Exact matches only, so "One" is not satisfied by "One more".
     */
    private fun waitForText(view: View, text: String): Boolean = StartSupport.runUntil { texts(view).any { it == text } }

    /** Clicks the nearest clickable semantics node or view holding [text]. */
    private fun clickText(view: View, text: String) {
        // Carries the nearest clickable ancestor down the tree and returns it where the text is
        // found; a text with no clickable ancestor gives null, and the search goes on.
        fun find(node: SemanticsNode, clickable: SemanticsNode?): SemanticsNode? {
            val here = if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return here
            return node.children.firstNotNullOfOrNull { find(it, here) }
        }
        val node = StartSupport.composeRoots(view).firstNotNullOfOrNull { find((it as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode, null) }
        if (node != null) {
            // Runs the OnClick action directly, with no touch or hit-testing.
            node.config[SemanticsActions.OnClick].action!!.invoke()
            return
        }
        // Only reached when no Compose node holds the text: the View with that text is used
        // instead.
        var clicked: View? = StartSupport.findView(view) { it is TextView && it.text.toString() == text }
        // Walks up from the TextView to the first ancestor with a click listener, which is where
        // an item's click is registered.
        while (clicked != null && !clicked.hasOnClickListeners()) clicked = clicked.parent as? View
        // Fails with a null error if neither a Compose node nor a clickable View holds the text.
        clicked!!.performClick()
    }

    @Test
    fun homeTabShowsEachBlockAndSkipsAnUnknownOne() {
        // The "no_such_block" type sits between known blocks, so the blocks after it show whether
        // rendering goes past it.
        servePage(
            block("title", "title", source = embedded("title.text" to "Page title")),
            block("cards", "grid", "card_c"),
            block("odd", "no_such_block", source = embedded()),
            block("button", "button", "button", embedded("linkButton.text" to "Open news")),
        )
        val (_, page) = startToPage()
        // The grid's items arrive through the url data source after the embedded blocks, so this
        // waits for them first.
        assertTrue(waitForText(page, "One"))
        // Texts from the embedded title, from both fields of the first grid item and from the
        // button all have to be present.
        assertTrue(texts(page).containsAll(listOf("Page title", "One", "First", "Open news")))
    }

    @Test
    fun tappingAnItemOpensItsLink() {
        servePage(block("items", "grid", "vertical_a"))
        val (main, page) = startToPage()
        assertTrue(waitForText(page, "One"))
        clickText(page, "One")
        // The item's link is the news list, which opens a fragment screen that must come to hold a
        // YLPrDetailFragment.
        val next = StartSupport.followNextActivity(main)!!.get() as YLFragmentBaseActivity
        assertTrue(StartSupport.runUntil { StartSupport.fragments(next).any { it is YLPrDetailFragment } })
    }

    @Test
    fun gridItemIsInsetByItsPaddingAndItsImageSpansItsWidthAtItsShape() {
        // A 400 by 200 PNG, so its shape is 2:1.
        val png = okio.Buffer().also { Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it.outputStream()) }
        served["images/wide.png"] = MockResponse().setHeader("Content-Type", "image/png").setBody(png)
        served["api/atom/data/items"] = MockResponse().setBody("""{"items":[{"item":{"title":"One","image":"${url("images/wide.png")}"}},{"item":{"title":"Two"}}]}""")
        servePage(block("items", "grid", "vertical_a"))
        // Replaces the empty properties from servePage: two columns, and 24 dp of padding on each
        // side of every item.
        served["api/atom/property/1"] = MockResponse().setBody(
            """{"properties":[{"id":"items","appearance":{"columnCount":"2"}},{"id":"itemsItem","appearance":{"padding.left":"24","padding.right":"24"}}]}"""
        )
        val (_, page) = startToPage()
        assertTrue(waitForText(page, "One"))
        val title = StartSupport.findView(page) { it is TextView && it.text.toString() == "One" }!!
        // The title's parent is its text container, and the container's parent is the item; the
        // item's first child is its image.
        val item = title.parent.parent as android.view.ViewGroup
        val image = item.getChildAt(0) as android.widget.ImageView
        // Each capture draws the page, which lets the image load and lay out; the wait lasts until
        // it has a drawable and a height.
        assertTrue(StartSupport.runUntil { StartSupport.capture(page); image.drawable != null && image.height > 0 })
        // The padding in pixels: 24 dp times the density, e.g. 48 px at a density of 2.
        val pad = (24 * page.resources.displayMetrics.density).toInt()
        assertTrue((title.parent as View).left >= pad)
        // The image spans the item minus both paddings, and its height is half its width, within 2
        // px of rounding, matching the 400 by 200 source.
        assertTrue(image.width == item.width - 2 * pad && Math.abs(image.height * 2 - image.width) <= 2)
    }

    @Test
    fun gridImageOfARowScrolledInLoadsAtItsShape() {
        // A 100 by 200 PNG, taller than it is wide, so a correctly shaped image ends up with a
        // height greater than its width.
        val png = okio.Buffer().also { Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it.outputStream()) }
        // The image comes after the scroll has laid its row out, its neighbour after it.
        served["images/tall.png"] = MockResponse().setHeader("Content-Type", "image/png").setBody(png).setBodyDelay(1, java.util.concurrent.TimeUnit.SECONDS)
        // 80 filler items, then "Tall" and "Last", so at two columns "Tall" sits in row 41, well
        // below the first screen.
        val items = (1..80).map { """{"item":{"title":"Item $it"}}""" } + """{"item":{"title":"Tall","image":"${url("images/tall.png")}"}}""" + """{"item":{"title":"Last"}}"""
        served["api/atom/data/items"] = MockResponse().setBody("""{"items":[${items.joinToString(",")}]}""")
        // A page size of 82 loads all items in one request.
        servePage(block("items", "grid", "vertical_a", """{"type":"url","url":"${url("api/atom/data/items")}","pageSize":82}"""))
        served["api/atom/property/1"] = MockResponse().setBody("""{"properties":[{"id":"items","appearance":{"columnCount":"2"}},{"id":"itemsItem","appearance":{}}]}""")
        val (_, page) = startToPage()
        assertTrue(waitForText(page, "Item 1"))
        val list = StartSupport.findView(page) { it is androidx.recyclerview.widget.RecyclerView } as androidx.recyclerview.widget.RecyclerView
        // Scrolls 100 px per attempt until the "Tall" title has been bound into a View.
        assertTrue(StartSupport.runUntil { list.scrollBy(0, 100); "Tall" in allTextViews(page) })
        val image = (StartSupport.findView(page) { it is TextView && it.text.toString() == "Tall" }!!.parent.parent as android.view.ViewGroup).getChildAt(0) as android.widget.ImageView
        // The image has to settle at the tall shape after arriving late into a row that was
        // already laid out.
        assertTrue(StartSupport.runUntil { StartSupport.capture(page); image.drawable != null && image.height > image.width })
    }

    @Test
    fun itemsDrawTheirServedBackgroundBorderCornersAndMarginAndVerticalDAndEGridItemsShowTheirImage() {
        // A solid blue 40 by 40 PNG, so any blue pixel on the page comes from it.
        val png = okio.Buffer().also { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it.outputStream()) }
        served["images/blue.png"] = MockResponse().setHeader("Content-Type", "image/png").setBody(png)
        served["api/atom/data/d"] = MockResponse().setBody("""{"items":[{"item":{"title":"Dee","image":"${url("images/blue.png")}"}}]}""")
        served["api/atom/data/e"] = MockResponse().setBody("""{"items":[{"item":{"title":"Eee","image":"${url("images/blue.png")}"}}]}""")
        fun source(path: String) = """{"type":"url","url":"${url(path)}","pageSize":2}"""
        // Two item styles in a grid and a horizontal scroll, plus vertical D and E grids, each
        // with its own one-item source showing the blue image.
        servePage(block("grid", "grid", "vertical_a"), block("scroll", "horizontal_scroll", "vertical_a"), block("d", "grid", "vertical_d", source("api/atom/data/d")), block("e", "grid", "vertical_e", source("api/atom/data/e")))
        // Every item gets a red background, a green 4 dp border with 16 dp corners, and a 10 dp
        // margin on all sides.
        val styled = (listOf("background.color" to "#FF0000", "border.color" to "#00FF00", "border.cornerRadius" to "16") +
            listOf("left", "top", "right", "bottom").flatMap { listOf("border.width.$it" to "4", "margin.$it" to "10") }).joinToString(",") { "\"${it.first}\":\"${it.second}\"" }
        // One column everywhere, so each block's first item fills its row.
        served["api/atom/property/1"] = MockResponse().setBody(
            """{"properties":[${listOf("grid", "scroll", "d", "e").joinToString(",") { """{"id":"$it","appearance":{"columnCount":"1"}},{"id":"${it}Item","appearance":{$styled}}""" }}]}"""
        )
        val (_, page) = startToPage()
        assertTrue(waitForText(page, "Dee") && waitForText(page, "Eee"))
        val dp = page.resources.displayMetrics.density
        fun colorAt(x: Float, y: Float): Int {
            val at = IntArray(2).also { page.getLocationInWindow(it) }
            // Converts window coordinates into the captured bitmap of the page.
            return StartSupport.capture(page).getPixel(x.toInt() - at[0], y.toInt() - at[1])
        }
        // The window bounds of a View's text, returned in the same Rect type as the Compose
        // bounds, so both feed one check.
        fun textView(text: String) = StartSupport.findView(page) { it is TextView && it.text.toString() == text }!!.let {
            val at = IntArray(2).also { xy -> it.getLocationInWindow(xy) }
            androidx.compose.ui.geometry.Rect(at[0].toFloat(), at[1].toFloat(), (at[0] + it.width).toFloat(), (at[1] + it.height).toFloat())
        }
        // The first row's title of the grid (a View) and of the scroll (Compose): the background behind it, the border
        // beside it, the margin beyond that, and the item's rounded outer corner left undrawn.
        for (title in listOf({ textView("One") }, { bounds(page, "One") })) {
            assertTrue(StartSupport.runUntil {
                val r = title() ?: return@runUntil false
                // Worked from the title's right edge: 2 px inside is background (red); 2 dp out
                // lies inside the 4 dp border (green); 9 dp out is past the border, within the 10
                // dp margin, so neither; 3 dp out and up falls in the rounded corner, so not
                // green.
                colorAt(r.right - 2, r.center.y) == Color.RED && colorAt(r.right + 2 * dp, r.center.y) == Color.GREEN &&
                    colorAt(r.right + 9 * dp, r.center.y) !in listOf(Color.RED, Color.GREEN) && colorAt(r.right + 3 * dp, r.top - 3 * dp) != Color.GREEN
            })
        }
        // Vertical D and E grid items: their image, fitted behind their texts.
        for (text in listOf("Dee", "Eee")) {
            // A blue pixel just inside the text's right edge shows the image drawn behind the
            // text.
            assertTrue(StartSupport.runUntil { textView(text).let { colorAt(it.right - 2, it.center.y) == Color.BLUE } })
        }
    }

    @Test
    fun titleButtonTappedWhereItShowsOpensItsLink() {
        servePage(block("tb", "title_button", "button", embedded("title.text" to "Latest", "linkButton.text" to "All", "action.url" to url("api/pr/list/1"))))
        val (main, page) = startToPage()
        // The button shares the row with the title: a finger's tap in its visible bounds opens the link.
        assertTrue(StartSupport.runUntil { bounds(page, "All")?.let { it.width > 0f && it.height > 0f } == true })
        val button = bounds(page, "All")!!
        StartSupport.tap(main.window.decorView, button.center.x, button.center.y)
        val next = StartSupport.followNextActivity(main)!!.get() as YLFragmentBaseActivity
        assertTrue(StartSupport.runUntil { StartSupport.fragments(next).any { it is YLPrDetailFragment } })
    }

    @Test
    fun carouselScrollsByItselfOnceATouchEnds() {
        servePage(block("carousel", "carousel", "text_a"))
        val (_, page) = startToPage()
        assertTrue(waitForText(page, "One"))
        // The Compose root that holds the carousel, found by its first item's text.
        val carousel = StartSupport.composeRoots(page).first { StartSupport.composeTexts(it).contains("One") }
        // Touch events go straight to the carousel's root at its centre, so down and up can be
        // sent apart from each other.
        fun touch(action: Int) = carousel.dispatchTouchEvent(
            android.view.MotionEvent.obtain(android.os.SystemClock.uptimeMillis(), android.os.SystemClock.uptimeMillis(), action, carousel.width / 2f, carousel.height / 2f, 0),
        )
        // Counts as moved once "Two" begins in the left half; Float.MAX_VALUE stands for "Two" not
        // being shown.
        fun moved() = (left(page, "Two") ?: Float.MAX_VALUE) < page.width / 2f

        // Held, the carousel stays (well past its 3 s interval on the host's clock); let go, auto-scroll brings the second item to its left edge.
        touch(android.view.MotionEvent.ACTION_DOWN)
        // 400 frames of 16 ms move the main looper's clock on by 6.4 s while the finger is held
        // down.
        repeat(400) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)) }
        assertFalse(moved())
        touch(android.view.MotionEvent.ACTION_UP)
        // The wider limit given to runUntil leaves room for the auto-scroll to fire once the touch
        // has ended.
        assertTrue(StartSupport.runUntil(30_000) { moved() })
    }

    @Test
    fun carouselPageControlButtonsTurnThePage() {
        servePage(block("carousel", "carousel", "text_a"))
        // The page control buttons are shown and auto-scroll is turned off, so only the buttons
        // can move the carousel.
        served["api/atom/property/1"] = MockResponse().setBody(
            """{"properties":[{"id":"carousel","appearance":{"pageControl.visible":"true","autoScroll":"false"}},{"id":"carouselItem","appearance":{}}]}"""
        )
        val (_, page) = startToPage()
        assertTrue(waitForText(page, "One"))

        // ">" and "<" are the texts of the page control buttons.
        clickText(page, ">")
        assertTrue(StartSupport.runUntil { (left(page, "Two") ?: Float.MAX_VALUE) < page.width / 2f })
        clickText(page, "<")
        // Going back has to bring "One" into the left half again, not just move it off screen.
        assertTrue(StartSupport.runUntil { (left(page, "One") ?: Float.MAX_VALUE) in 0f..page.width / 2f })
    }

    @Test
    fun sectionBackgroundImageIsDrawnBehindItsCells() {
        // An 8 by 8 PNG served as the section's background image.
        val png = okio.Buffer().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it.outputStream()) }
        served["images/section.png"] = MockResponse().setHeader("Content-Type", "image/png").setBody(png)
        servePage(block("items", "grid", "text_a"))
        // One column so that the two items sit in two rows; each item's title is red with 20 dp of
        // left padding.
        served["api/atom/property/1"] = MockResponse().setBody(
            """{"properties":[{"id":"items","appearance":{"columnCount":"1","background.image":"${url("images/section.png")}"}},{"id":"itemsItem","appearance":{"title.font.color":"#FF0000","padding.left":"20"}}]}"""
        )
        val (_, page) = startToPage()
        assertTrue(waitForText(page, "Two"))
        // The item's served appearance: its padding before the title, the title in its colour.
        assertTrue(StartSupport.runUntil { bounds(page, "One")?.let { it.left >= 20 * page.resources.displayMetrics.density && red(page, it) } == true })
        // SectionBackgroundJob loads the image into the cells; drawn, CellContainerPaddingAction sets it as their background.
        // The second row too, once the first row's height is recorded.
        fun cells(view: View = page): List<View> =
            if (view.javaClass.simpleName == "CellContainer") listOf(view)
            else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { cells(view.getChildAt(it)) }
            else emptyList()
        assertTrue(StartSupport.runUntil {
            StartSupport.capture(page)
            // Both cells need an InsetDrawable background and a non-null result from getBitmap,
            // read by reflection; each capture draws the page so the second row can follow the
            // first.
            cells().size == 2 && cells().all { it.background is InsetDrawable && it.javaClass.getMethod("getBitmap").invoke(it) != null }
        })
    }

    @Test
    fun pointCardShowsTheLoadedBarcodeCardWithTheDeviceLocation() {
        // With location granted, the point card request can carry the device position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // One card item with a code and a point total; the points text "1,200" is what the test
        // waits for.
        served["api/atom/data/card"] = MockResponse().setBody("""{"items":[{"item":{"code":"1234567890128","point":"1,200","pointUnit":"pt"}}]}""")
        servePage(
            """{"id":"card","type":"pointcard2","datasource":{"type":"url","url":"${url("api/atom/data/card")}","optionalParameters":["currentLocation"]}}""",
        )
        val (_, page) = startToPage()
        assertTrue(waitForText(page, "1,200"))
        assertTrue(texts(page).contains("1234567890128"))
        // The points line has its height (its row is weighted within the card's row, not its column).
        assertTrue(StartSupport.runUntil { (bounds(page, "1,200")?.height ?: 0f) > 0f })
        // The recorded card request must carry lat and lng query parameters with these values.
        assertTrue(requests.any { it.startsWith("/api/atom/data/card") && it.contains("lat=35.68") && it.contains("lng=139.76") })
    }

    @Test
    fun noLoginPointCardButtonKeepsItsRoomUnderTheLoadedImage() {
        // A solid red 16 by 10 PNG, so a red pixel anywhere on the page means the image has been
        // drawn.
        val png = okio.Buffer().also { Bitmap.createBitmap(16, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it.outputStream()) }
        served["images/card.png"] = MockResponse().setHeader("Content-Type", "image/png").setBody(png)
        // The card item for a signed-out user: a message, the image, and a button linking to the
        // news list.
        served["api/atom/data/card"] = MockResponse().setBody(
            """{"items":[{"item":{"message":"Not signed in","image":"${url("images/card.png")}","button.title":"Sign in","button.url":"${url("api/pr/list/1")}"}}]}"""
        )
        servePage("""{"id":"card","type":"pointcard2","datasource":{"type":"url","url":"${url("api/atom/data/card")}"}}""")
        val (main, page) = startToPage()
        // Once the image is drawn, the button below it keeps its size and a finger's tap in it opens its link.
        assertTrue(StartSupport.runUntil { red(page) })
        // Checked after the image is drawn, since the image's arrival is what could squeeze the
        // button.
        assertTrue(StartSupport.runUntil { bounds(page, "Sign in")?.let { it.width > 0f && it.height > 0f } == true })
        val button = bounds(page, "Sign in")!!
        // A real tap through the decor view goes through hit-testing, unlike clickText, so it
        // fails if another view covers the button.
        StartSupport.tap(main.window.decorView, button.center.x, button.center.y)
        val next = StartSupport.followNextActivity(main)!!.get() as YLFragmentBaseActivity
        assertTrue(StartSupport.runUntil { StartSupport.fragments(next).any { it is YLPrDetailFragment } })
    }

    @Test
    fun visibleVideoItemPlaysAndPausesWhenScrolledOut() {
        // Five clips, each with its own video link and a shared image link.
        served["api/atom/data/videos"] = MockResponse().setBody(
            """{"items":[${(1..5).joinToString(",") { """{"item":{"title":"Clip $it","video":"${url("videos/clip$it.mp4")}","image":"${url("images/clip.png")}"}}""" }}]}"""
        )
        servePage(block("videos", "horizontal_scroll", "video_a", """{"type":"url","url":"${url("api/atom/data/videos")}","pageSize":5}"""))
        val (_, page) = startToPage()
        fun players(view: View = page): List<androidx.media3.common.Player> =
            if (view is PlayerView) listOfNotNull(view.player)
            else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { players(view.getChildAt(it)) }
            else emptyList()
        // Visible, the first video's player joins its block's VideoPlayerMediator, which sets it to play (one at a time).
        assertTrue(StartSupport.runUntil { players().firstOrNull()?.playWhenReady == true })
        val first = players().first()

        // The row scrolled by half its width: the first video leaves the view and its mediator (paused), a later one comes in and plays.
        fun row(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.ScrollBy) != null) node else node.children.firstNotNullOfOrNull { row(it) }
        // The first node that supports ScrollBy is the horizontal row of clips.
        val scrollable = StartSupport.composeRoots(page).firstNotNullOf { row((it as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode) }
        // Scrolls by half the page width, enough to take the first clip out of view and bring a
        // later one in.
        scrollable.config[SemanticsActions.ScrollBy].action!!.invoke(page.width / 2f, 0f)
        // The first player has to stop being ready to play, and a different player has to start.
        assertTrue(StartSupport.runUntil { !first.playWhenReady && players().any { it !== first && it.playWhenReady } })
    }

    @Test
    fun failingPageShowsErrorViewAndReloadShowsThePage() {
        // A 500 on the layout makes the page show its error view in place of blocks.
        served["api/atom/layout/1"] = MockResponse().setResponseCode(500)
        val (_, page) = startToPage()
        val reload = getString(R.string.common_text_reload)
        // The error view is recognised by its reload button, found by its label from the
        // resources.
        assertTrue(StartSupport.runUntil { StartSupport.findView(page) { it is Button && it.text.toString() == reload } != null })
        // The page is served before the reload click, so the new request finds it.
        servePage(block("title", "title", source = embedded("title.text" to "Page title")))
        (StartSupport.findView(page) { it is Button && it.text.toString() == reload } as Button).performClick()
        assertTrue(waitForText(page, "Page title"))
        // The title must come back as a classic TextView, not only as a Compose text.
        assertNotNull(StartSupport.findView(page) { it is TextView && it.text.toString() == "Page title" })
    }

    private fun getString(id: Int) = RuntimeEnvironment.getApplication().getString(id)
}
