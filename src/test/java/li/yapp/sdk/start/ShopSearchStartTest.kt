/*
 * Runs the valvilia shop tab and the catalogue tab end to end under Robolectric, with files from
 * stubs/content served by a MockWebServer. The dispatcher logs each request and answers api/tabbar
 * from the tabbar field that start() fills. It lets productsStatus and favoriteStatus force error
 * codes, and otherwise reads stubs/content/<path> or <path>.json with {{base_url}} replaced.
 * start() launches the launcher, follows it to the main activity and waits for the root fragment.
 * The helpers then find views by exact text, fragments by type once their views exist, and Compose
 * nodes by their semantics text. Tests that recreate a screen open it as an activity of its own
 * through startOwnScreen and look its fragments up again after recreate().
 */
package li.yapp.sdk.start

import android.app.Activity
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDescriptionFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The shop search tab (product list, free-word search, filter, category picker, detail and cart)
 * and the catalogue tab from the program's start, against the example content of stubs/content.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShopSearchStartTest {
    private val server = MockWebServer()
    /** The server's address, read once: url() waits on the lock that shutdown() holds while it waits for a request still being answered. */
    private var base = ""
    /**
     * Each request as "METHOD path" with its query. It is written on the server's thread and read
     * on the test thread, hence a copy-on-write list.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Status for api/valvilia/1/products; any value other than 200 is returned with no body,
     * before any file is read.
     */
    private var productsStatus = 200
    /**
     * Same for every path under api/favorite/, for example 404 in the rollback test.
     */
    private var favoriteStatus = 200

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // encodedPath drops the query, so "products?page=2" still maps to the products
                // file.
                val path = request.requestUrl?.encodedPath.orEmpty().removePrefix("/")
                requests.add("${request.method} ${request.path}")
                // The error overrides are checked first, so they win over a stub file for the same
                // path.
                if (path == "api/valvilia/1/products" && productsStatus != 200) return MockResponse().setResponseCode(productsStatus)
                if (path.startsWith("api/favorite/") && favoriteStatus != 200) return MockResponse().setResponseCode(favoriteStatus)
                // tabbar is read when the request arrives, so start() can set it just before
                // launching.
                if (path == "api/tabbar") return MockResponse().setBody(tabbar)
                // Tries the exact path, then the path with .json appended; a missing file or a
                // directory gives 404. The relative path is resolved against the test's working
                // directory.
                val file = listOf(File("stubs/content/$path"), File("stubs/content/$path.json")).firstOrNull { it.isFile }
                    ?: return MockResponse().setResponseCode(404)
                return MockResponse().setBody(file.readText().replace("{{base_url}}", base))
            }
        }
        server.start()
        base = server.url("/").toString()
        // Points StartSupport's base-URL property at this server before any screen of the program
        // starts.
        System.setProperty(StartSupport.BASE_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty(StartSupport.BASE_URL_PROPERTY)
        StartSupport.forgetProcessWideState()
        // After the whole suite a served image may still be streaming when the test ends; the server
        // then gives up waiting for it, which says nothing of the screen under test.
        runCatching { server.shutdown() }
    }

    /**
     * Tab-bar JSON served for api/tabbar; it stays empty until start() sets a single Shop tab.
     */
    private var tabbar = ""

    private fun start(path: String): YLRootFragment {
        // Builds a one-tab bar linking to [path] on this server. It is assigned before the
        // launcher starts, since the program fetches it while starting.
        tabbar = """{"feed":{"updated":"2026-12-14T10:00:00+0900","category":[],"entry":[{"title":"Shop","link":[{"href":"${server.url(path)}","type":"application/json"}],
            "category":[],"content":{"src":"","filter":"color"}}],"more":{"title":"More","content":{"src":"","filter":"color"}},"setting":{"deep_link_allow_list":[]}}}"""
        // Follows the activity the launcher starts to YLMainActivity; the !! fails the test if the
        // launcher starts nothing.
        val main = StartSupport.followNextActivity(StartSupport.startLauncher().get())!!.get() as YLMainActivity
        // Waits until R.id.content holds the root fragment, whose child fragments are the tab's
        // screens.
        StartSupport.runUntil { main.supportFragmentManager.findFragmentById(R.id.content) is YLRootFragment }
        return main.supportFragmentManager.findFragmentById(R.id.content) as YLRootFragment
    }

    /** The shop tab with its products loaded. */
    private fun startShop(): YLValviLiaListFragment {
        val root = start("/api/valvilia/shop/list/1")
        // Waits for both loaded products and an enabled filter button, so tests can tap either at
        // once.
        StartSupport.runUntil { list(root)?.viewModel?.productListCells?.value?.isNotEmpty() == true && list(root)?.binding?.filterButton?.isEnabled == true }
        return list(root)!!
    }

    /** The tab's link opened from the main screen as a screen of its own, which keeps its fragments when the system recreates it. */
    private fun startOwnScreen(path: String = "/api/valvilia/shop/list/1"): ActivityController<out Activity> {
        // Starts the tab, then opens [path]'s URL from the main activity through openOwnScreen.
        // The returned controller is what tests recreate.
        return StartSupport.openOwnScreen(start(path).requireActivity(), server.url(path).toString())
    }

    /** The product list of [screen] once its products are loaded. */
    private fun loadedList(screen: ActivityController<out Activity>): YLValviLiaListFragment {
        // Searched across all of the activity's fragments on every call, because recreate()
        // creates new fragment instances.
        fun find() = StartSupport.fragments(screen.get() as FragmentActivity).firstOrNull { it is YLValviLiaListFragment } as YLValviLiaListFragment?
        StartSupport.runUntil { find()?.viewModel?.productListCells?.value?.isNotEmpty() == true && find()?.binding?.filterButton?.isEnabled == true }
        return find()!!
    }

    /**
     * Null until the root fragment has added the list.
     */
    private fun list(root: YLRootFragment) = root.childFragmentManager.fragments.firstOrNull { it is YLValviLiaListFragment } as YLValviLiaListFragment?

    private inline fun <reified T : Fragment> shown(parent: Fragment): T {
        // Waits until a child of type T has a view, then returns the first T; first() fails the
        // test if none came. T is reified so the is-check can test it at run time.
        StartSupport.runUntil { parent.childFragmentManager.fragments.any { it is T && it.view != null } }
        return parent.childFragmentManager.fragments.first { it is T } as T
    }

    /**
     * Exact match, unlike the prefix match in ShopCheckinStartTest; the first hit in findView's
     * order wins.
     */
    private fun text(view: View, text: String): View? = StartSupport.findView(view) { it is TextView && it.text.toString() == text }

    private fun waitText(fragment: Fragment, text: String): View {
        StartSupport.runUntil { fragment.view?.let { text(it, text) } != null }
        // On failure the error includes the fragment's view tree, to show what was drawn instead.
        return text(fragment.requireView(), text) ?: throw AssertionError("no $text in\n" + StartSupport.viewTree(fragment.requireView()))
    }

    /**
     * Substring match over the "METHOD path?query" entries, so a query part such as "page=2" is
     * enough.
     */
    private fun waitRequest(part: String): Boolean = StartSupport.runUntil { requests.any { it.contains(part) } }

    /** The back key pressed down, as the window hands it to the focused screen. */
    private fun backKey(fragment: Fragment) {
        // Only the down event is sent. Idling the main looper then runs whatever the key press
        // posted.
        fragment.requireActivity().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** A tap on the Compose button showing [text] under [view]. */
    private fun tapCompose(view: View, text: String) {
        // Depth-first search, in child order, for a node whose Text list holds [text]. The
        // unmerged tree keeps a button's label as a node of its own.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
            else node.children.firstNotNullOfOrNull { find(it) }
        var node = StartSupport.composeRoots(view).firstNotNullOf { find((it as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode) }
        // The label node itself usually has no click action, so the loop climbs to the nearest
        // ancestor that has one. parent!! fails if none is found before the root.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        // Calls the click action directly rather than sending a touch.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun productListShowsProductsPagesFavouritesAndCart() {
        val list = startShop()
        waitText(list, "ウールニット")
        // Four items in the adapter from the stub's first page.
        assertEquals(4, list.binding.list.adapter!!.itemCount)

        // The favourite mark of a cell posts that product's favourite id.
        StartSupport.findView(list.binding.list.getChildAt(0)) { it.id == R.id.favorite }!!.performClick()
        assertTrue(waitRequest("POST /api/favorite/valvilia-1-p1"))
        // The first cell's favourite flag is set once the post has gone out.
        assertTrue(StartSupport.runUntil { list.viewModel.productListCells.value!!.first().isFavorite })

        // Scrolling to the end asks for the next page.
        list.binding.list.scrollBy(0, 5000)
        // Scrolling by 5000 pixels goes past the first page's end.
        assertTrue(waitRequest("page=2"))

        // The upward arrow, shown once scrolled, takes the list back to its top.
        StartSupport.runUntil { list.binding.upwardsArrow.visibility == View.VISIBLE }
        list.binding.upwardsArrow.performClick()
        StartSupport.runUntil { list.binding.upwardsArrow.visibility == View.GONE }
        assertEquals(0, (list.binding.list.layoutManager as androidx.recyclerview.widget.GridLayoutManager).findFirstVisibleItemPosition())

        // Pulling the list down loads it again. The reload is asked for when the spinner's animation
        // ends; the host draws no timed frames, so its start is put back past its length and two
        // drawings (an animation draws once more after its end) end it.
        requests.clear()
        val swipe = list.binding.swipeRefresh
        val time = SystemClock.uptimeMillis()
        // Down at y 10, then moves to 30 and 1200, then up. The drag passes the refresh trigger,
        // which is why isRefreshing is asserted true.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 30f, MotionEvent.ACTION_MOVE to 1200f, MotionEvent.ACTION_UP to 1200f)
            .forEach { (action, y) -> swipe.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 100f, y, 0)) }
        assertTrue(swipe.isRefreshing)
        (0 until swipe.childCount).mapNotNull { swipe.getChildAt(it).animation }.forEach { it.startTime = -10_000 }
        repeat(2) { StartSupport.capture(swipe) }
        // requests was cleared before the pull, so this GET can only come from the reload.
        assertTrue(waitRequest("GET /api/valvilia/1/products"))
        StartSupport.runUntil { !swipe.isRefreshing }

        // The cart button opens the list's cart URL.
        list.binding.cartButton.performClick()
        // The cart URL starts an activity; only that one was started is checked.
        assertNotNull(shadowOf(list.requireActivity()).nextStartedActivity)
    }

    @Test
    fun refusedFavouriteIsRolledBackWithSnackbar() {
        // Every favourite call is answered with 404.
        favoriteStatus = 404
        val list = startShop()
        waitText(list, "ウールニット")
        val mark = StartSupport.findView(list.binding.list.getChildAt(0)) { it.id == R.id.favorite }!!
        mark.performClick()
        assertTrue(waitRequest("POST /api/favorite/valvilia-1-p1"))
        // The error text is searched from the window's decor view, where the snackbar is drawn.
        assertTrue(StartSupport.runUntil { text(list.requireActivity().window.decorView, list.getString(R.string.valvilia_favorite_error)) != null })
        // Rolled back: the mark is not selected and no cell stays favourite.
        assertTrue(!mark.isSelected && list.viewModel.productListCells.value!!.none { it.isFavorite })
    }

    @Test
    fun freeWordSearchSearchesAndKeepsHistory() {
        val list = startShop()
        val field = list.binding.freeWordEdit
        val time = SystemClock.uptimeMillis()
        // A touch down on the field opens the free-word search screen rather than typing in place.
        field.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        var search = shown<YLValviLiaFreeWordSearchFragment>(list)
        search.binding!!.searchText.setText("シャツ")
        // The search action submits the word; the search screen then closes and the list's field
        // shows the word.
        search.binding!!.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(waitRequest("keyword=%E3%82%B7%E3%83%A3%E3%83%84"))
        StartSupport.runUntil { list.childFragmentManager.fragments.none { it is YLValviLiaFreeWordSearchFragment } }
        assertEquals("シャツ", field.text.toString())

        // Opened again, the history lists the word; a tap on it searches it again.
        requests.clear()
        field.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // shown's type argument is inferred from search's declared type.
        search = shown(list)
        // The history fills in after the screen shows, so its rows are waited for before the first
        // one is tapped.
        StartSupport.runUntil { search.binding!!.historyList.childCount > 0 }
        search.binding!!.historyList.getChildAt(0).performClick()
        assertTrue(waitRequest("keyword=%E3%82%B7%E3%83%A3%E3%83%84"))
    }

    @Test
    fun emptyFreeWordSearchesNothing() {
        val list = startShop()
        // Opened through the view model, not through a touch on the field.
        list.viewModel.onClickSearch(0)
        val search = shown<YLValviLiaFreeWordSearchFragment>(list)
        requests.clear()
        // Blank text only: no products request may follow, and the search screen must stay added.
        search.binding!!.searchText.setText("  ")
        search.binding!!.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(!waitRequest("products") && search.isAdded)

        // Cancel takes the search off without searching.
        search.binding!!.backButton.performClick()
        StartSupport.runUntil { list.childFragmentManager.fragments.none { it is YLValviLiaFreeWordSearchFragment } }
        assertTrue(requests.none { it.contains("products") })
    }

    @Test
    fun filterSearchesWithSortPriceTogglesAndBrand() {
        val list = startShop()
        list.binding.filterButton.performClick()
        val filter = shown<YLValviLiaSearchFragment>(list)
        val rows = filter.binding!!.parameterList
        // Row labels join the name and the value with two spaces; 指定なし is the text for nothing
        // picked, as the clear step below relies on.
        waitText(filter, "カテゴリ  指定なし")

        // A drill-down row opens its values, drawn as rows; a tapped row is picked.
        text(rows, "ブランド  指定なし")!!.performClick()
        val brands = shown<YLValviLiaSearchMultipleSelectionFragment>(filter)
        waitText(brands, "Sample Brand")
        val values = brands.binding!!.list
        val row = (0 until values.childCount).map(values::getChildAt).first { text(it, "Sample Brand") != null }
        // Taps at the row's centre, in the list's coordinates.
        StartSupport.tap(values, row.x + row.width / 2f, row.y + row.height / 2f)
        brands.binding!!.ok.performClick()
        // The brand row then shows the number of values picked, 1.
        waitText(filter, "ブランド  1")

        // A second sort picked takes the place of the first (the default was checked before it).
        val cheap = text(rows, "価格の安い順") as RadioButton
        cheap.performClick()
        assertTrue(cheap.isChecked)
        (text(rows, "新着順") as RadioButton).performClick()
        assertTrue(!cheap.isChecked)
        (StartSupport.findView(rows) { it is EditText }!! as EditText).setText("1000")
        text(rows, "セール")!!.performClick()
        requests.clear()
        filter.binding!!.searchButton.performClick()
        assertTrue(waitRequest("products?"))
        val query = requests.first { it.contains("products?") }
        // Expects brand b1 for Sample Brand, price_min 1000, sale 1 and sort new. The query string
        // doubles as the failure message.
        assertTrue(query, listOf("brand=b1", "price_min=1000", "sale=1", "sort=new").all { query.contains(it) })

        // Opened again, clear puts every row back to nothing picked.
        StartSupport.runUntil { list.childFragmentManager.fragments.none { it is YLValviLiaSearchFragment } }
        list.binding.filterButton.performClick()
        val again = shown<YLValviLiaSearchFragment>(list)
        waitText(again, "ブランド  1")
        again.binding!!.clearButton.performClick()
        waitText(again, "ブランド  指定なし")
        requests.clear()
        again.binding!!.searchButton.performClick()
        assertTrue(waitRequest("products"))
        val cleared = requests.first { it.contains("products") }
        // After clear none of those parameters remain, nor the price_asc sort picked earlier.
        assertTrue(cleared, listOf("brand=", "price_min=", "sale=", "sort=price_asc").none { cleared.contains(it) })
    }

    @Test
    fun categoryPickerChangesTheSearch() {
        val list = startShop()
        list.binding.filterButton.performClick()
        val filter = shown<YLValviLiaSearchFragment>(list)
        waitText(filter, "カテゴリ  指定なし").performClick()
        val picker = shown<YLValviLiaCategoryFragment>(filter)
        // Opening トップス moves the pager to its child page, where シャツ shows.
        waitText(picker, "トップス  ›").performClick()
        waitText(picker, "シャツ")

        // Back steps up to the parent categories, then closes the picker.
        val pager = picker.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.category_pager)
        // Page 1 holds the children. The first back returns to page 0 and the second closes the
        // picker.
        assertEquals(1, pager.currentItem)
        backKey(picker)
        assertEquals(0, pager.currentItem)
        backKey(picker)
        StartSupport.runUntil { filter.childFragmentManager.fragments.none { it is YLValviLiaCategoryFragment } }
        assertTrue(filter.childFragmentManager.fragments.none { it is YLValviLiaCategoryFragment })

        waitText(filter, "カテゴリ  指定なし").performClick()
        pickShirtsAndSearch(filter)
    }

    /** Picks トップス › シャツ in [filter]'s category picker and searches: the request names that category. */
    private fun pickShirtsAndSearch(filter: YLValviLiaSearchFragment) {
        val picker = shown<YLValviLiaCategoryFragment>(filter)
        waitText(picker, "トップス  ›").performClick()
        waitText(picker, "シャツ").performClick()
        StartSupport.runUntil { filter.childFragmentManager.fragments.none { it is YLValviLiaCategoryFragment } }
        waitText(filter, "カテゴリ  1")
        filter.binding!!.searchButton.performClick()
        // Picking シャツ closes the picker and sets the category count to 1. The search must then
        // carry category=11 from the stub.
        assertTrue(waitRequest("category=11"))
    }

    @Test
    fun detailShowsProductDescriptionImagesAndCart() {
        val list = startShop()
        // The second cell opens the detail of the product shown at 5,500円.
        list.binding.list.getChildAt(1).performClick()
        val detail = shown<YLValviLiaDetailFragment>(list)
        waitText(detail, "5,500円")
        assertNotNull(text(detail.requireView(), "ウールニット"))

        // A colour and a size picked are reported.
        text(detail.requireView(), "グレー")!!.performClick()
        text(detail.requireView(), "M")!!.performClick()

        // The description opens over the detail; back takes it off and leaves the detail.
        detail.requireView().findViewById<View>(R.id.description_button).performClick()
        assertNotNull(shown<YLValviLiaDescriptionFragment>(list))
        // Back goes to the detail's activity; it takes off only the description and leaves the
        // detail added.
        backKey(detail)
        StartSupport.runUntil { list.childFragmentManager.fragments.none { it is YLValviLiaDescriptionFragment } }
        assertTrue(!detail.isDescriptionShown && detail.isAdded)

        val images = detail.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.images)
        // Tapping the first image opens the image pager dialog as a child of the detail.
        images.getChildAt(0).performClick()
        assertNotNull(shown<YLValviLiaImagePagerDialog>(detail))

        detail.requireView().findViewById<View>(R.id.cart_button).performClick()
        // Waits on Robolectric's latest dialog, then checks that the detail's cartDialog is the
        // one showing.
        StartSupport.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(detail.cartDialog!!.isShowing)
        // Going to the buy page opens the product's cart URL.
        tapCompose(detail.cartDialog!!.window!!.decorView, detail.getString(R.string.ec_connect_detail_move_buy_page))
        StartSupport.runUntil { !detail.cartDialog!!.isShowing }
        val events = AnalyticsManager.history.map { it.name }
        // Events gathered over the whole test: cart add, image expand, the detail screen, colour
        // and size changes and the move to the cart. The list of names is the failure message.
        assertTrue(events.toString(), events.containsAll(listOf("EC_ADD_CART", "EC_IMAGE_EXPAND", "EcDetail", "EC_COLOR_CHANGE", "EC_SIZE_CHANGE", "EC_MOVE_CART")))
    }

    @Test
    fun recreatedShopScreenShowsItsDescriptionAgainAndOpensProducts() {
        val screen = startOwnScreen()
        var list = loadedList(screen)
        list.binding.list.getChildAt(1).performClick()
        waitText(shown<YLValviLiaDetailFragment>(list), "5,500円")
        shown<YLValviLiaDetailFragment>(list).requireView().findViewById<View>(R.id.description_button).performClick()
        shown<YLValviLiaDescriptionFragment>(list)

        // The system recreates the screen (the device turned): the description shows its text again and back closes it.
        screen.recreate()
        // Looked up again, since recreate() replaced the list fragment.
        list = loadedList(screen)
        // The description is restored with its fragment and must show its text again.
        waitText(shown<YLValviLiaDescriptionFragment>(list), "ウールニットの商品説明です。")
        backKey(shown<YLValviLiaDescriptionFragment>(list))
        StartSupport.runUntil { list.childFragmentManager.fragments.none { it is YLValviLiaDescriptionFragment } }
        assertTrue(list.childFragmentManager.fragments.none { it is YLValviLiaDescriptionFragment })
        // Closing the description also clears the detail's isDescriptionShown flag.
        assertTrue(!shown<YLValviLiaDetailFragment>(list).isDescriptionShown)

        // The recreated list opens the product tapped.
        list.childFragmentManager.popBackStackImmediate()
        list.binding.list.getChildAt(0).performClick()
        assertNotNull(shown<YLValviLiaDetailFragment>(list))
    }

    @Test
    fun recreatedCategoryPickerPicksACategory() {
        val screen = startOwnScreen()
        var list = loadedList(screen)
        list.binding.filterButton.performClick()
        waitText(shown<YLValviLiaSearchFragment>(list), "カテゴリ  指定なし").performClick()
        waitText(shown<YLValviLiaCategoryFragment>(shown<YLValviLiaSearchFragment>(list)), "トップス  ›")

        // Recreated while the category picker is open. pickShirtsAndSearch then runs against the
        // restored filter screen, whose type shown infers from the parameter.
        screen.recreate()
        list = loadedList(screen)
        pickShirtsAndSearch(shown(list))
    }

    @Test
    fun catalogueListOpensVerticalProductDetail() {
        val root = start("/api/catalog/list/1")
        val catalogue = shown<YLProductFragment>(root)
        waitText(catalogue, "Canvas cap")
        // The title's parent holds the click listener that opens the detail.
        StartSupport.findView(catalogue.requireView()) { it is TextView && it.text == "Canvas cap" }!!.let { (it.parent as View).performClick() }
        val detail = shown<YLProductDetailVerticalFragment>(root)
        waitText(detail, "Canvas cap")
        // 共有 starts a chooser; the intent wrapped in its EXTRA_INTENT must carry text holding the
        // web/index.html link.
        text(detail.requireView(), "共有")!!.performClick()
        val share = shadowOf(detail.requireActivity()).nextStartedActivity
        assertTrue(share.toString(), share.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.contains("web/index.html"))
    }

    @Test
    fun recreatedProductDetailShowsItsPages() {
        val screen = startOwnScreen("/api/catalog/list/1")
        // Searches again on every call, because recreate() replaces the fragments.
        fun root() = StartSupport.fragments(screen.get() as FragmentActivity).first { it is YLRootFragment }
        waitText(shown<YLProductFragment>(root()), "Canvas cap").let { (it.parent as View).performClick() }
        waitText(shown<YLProductDetailVerticalFragment>(root()), "Canvas cap")

        screen.recreate()
        // After recreation the vertical detail must come back with the same product.
        waitText(shown<YLProductDetailVerticalFragment>(root()), "Canvas cap")
    }
}
