/*
 * Drives the coupon, favourite and stamp-card tabs from the launcher through to their detail
 * screens against a MockWebServer. The server's dispatcher logs every request and keeps the saved
 * favourites as live state. setUp serves a two-coupon list and both details, with c1 already
 * saved. Each test then serves its tab bar through startOnTab, finds its screen with screen and
 * waits for text with text. Details open in a separate YLFragmentBaseActivity, so openedDetail
 * takes the started intent from the sending activity and builds that activity itself.
 */
package li.yapp.sdk.start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Collections

/**
 * Coupons, favourites and the stamp card from the program's start, against a stand-in API server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CouponStartTest {
    private val server = MockWebServer()
    private val served = HashMap<String, MockResponse>()
    /**
     * Each request as "METHOD path", appended on the server's thread and read by the tests, hence
     * the synchronised list.
     */
    private val requests = Collections.synchronizedList(ArrayList<String>())
    /**
     * Ids currently saved; changed by POST and DELETE on api/favorite/<id> and listed by GET
     * api/favorite.
     */
    private val favorites = Collections.synchronizedSet(HashSet<String>())

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl?.encodedPath.orEmpty().removePrefix("/")
                requests.add("${request.method} $path")
                // The favourite API: POST adds an id, DELETE takes it out, GET lists them.
                if (path.startsWith("api/favorite/") && request.method != "GET") {
                    // The id is the last path segment, e.g. "api/favorite/c1" gives "c1"; any
                    // method other than GET or POST removes it.
                    if (request.method == "POST") favorites.add(path.substringAfterLast('/')) else favorites.remove(path.substringAfterLast('/'))
                    return MockResponse().setBody("{}")
                }
                // Lists the set as a JSON object, e.g. {"c1":true}, or {} when empty.
                if (path == "api/favorite") return MockResponse().setBody(favorites.joinToString(",", "{", "}") { "\"$it\":true" })
                // A "METHOD path" entry wins over a plain path entry, so a test can serve a POST
                // apart from the GET on the same path, e.g. "POST api/coupon/detail/c1".
                return served["${request.method} $path"]?.clone() ?: served[path]?.clone() ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty(StartSupport.BASE_URL_PROPERTY, server.url("/").toString())
        served["api/bootstrap"] = MockResponse().setBody("{}")
        // c1's limit lies far ahead and c2's has passed, which expiredCouponCannotBeUsed relies
        // on.
        served["api/coupon/list/1"] = MockResponse().setBody(
            """{"feed":{"entry":[${listEntry("c1", "10% off lunch", "2099-12-31 23:00:00")},${listEntry("c2", "Free coffee", "2020-01-31 23:00:00")}]}}"""
        )
        served["api/coupon/detail/c1"] = MockResponse().setBody(detail("c1", "10% off lunch", "2099-12-31 23:00:00"))
        served["api/coupon/detail/c2"] = MockResponse().setBody(detail("c2", "Free coffee", "2020-01-31 23:00:00"))
        // c1 starts as saved; the favourites test relies on this and the first test clears it.
        favorites.add("c1")
    }

    @After
    fun tearDown() {
        System.clearProperty(StartSupport.BASE_URL_PROPERTY)
        server.shutdown()
        StartSupport.forgetProcessWideState()
    }

    private fun url(path: String) = server.url("/$path").toString()

    /**
     * The summary carries the limit text, and the link is the coupon's detail URL, under which
     * setUp serves the detail.
     */
    private fun listEntry(id: String, title: String, limit: String) =
        """{"id":"$id","title":"$title","summary":"$limit","updated":"2026-12-01T10:00:00+09:00","link":[{"href":"${url("api/coupon/detail/$id")}"}]}"""

    /**
     * The content holds an empty-url item and a text item, so "Station store" shows once the
     * detail has loaded.
     */
    private fun detail(id: String, title: String, limit: String) =
        """{"feed":{"id":"$id","updated":"2026-12-01T10:00:00+09:00","href":"coupon","entry":[{"title":"$title","date":{"value":"$limit"},"extrainfo_content":"Closed on Mondays","content":[{"url":""},{"txt":"Station store"}]}]}}"""

    /**
     * Serves a one-tab bar linking to path, starts the launcher, follows it to YLMainActivity and
     * waits until the root fragment fills R.id.content; category is spliced raw into the tab bar's
     * category array.
     */
    private fun startOnTab(title: String, path: String, category: String = ""): YLMainActivity {
        served["api/tabbar"] = MockResponse().setBody(
            """{"feed":{"updated":"2026-12-14T10:00:00+0900","category":[$category],
              "entry":[{"title":"$title","link":[{"href":"${url(path)}","type":"application/json"}],"category":[],"content":{"src":"","filter":"color"}}],
              "more":{"title":"More","content":{"src":"","filter":"color"}},"setting":{"deep_link_allow_list":[]}}}"""
        )
        val main = StartSupport.followNextActivity(StartSupport.startLauncher().get())!!.get() as YLMainActivity
        StartSupport.runUntil { main.supportFragmentManager.findFragmentById(R.id.content) is YLRootFragment }
        return main
    }

    /**
     * The top fragment in R.id.content may be the screen itself or hold it as a child; reified T
     * lets both is-checks run, and the wait ends once that fragment has a view.
     */
    private inline fun <reified T : Fragment> screen(activity: androidx.fragment.app.FragmentActivity): T {
        val find = {
            val top = activity.supportFragmentManager.findFragmentById(R.id.content)
            top as? T ?: top?.childFragmentManager?.fragments?.firstOrNull { it is T } as T?
        }
        StartSupport.runUntil { find()?.view != null }
        return find()!!
    }

    /**
     * isShown needs the TextView and all its ancestors to be visible, so a hidden view with the
     * same text doesn't match; returns null if none appears within the wait.
     */
    private fun text(view: View, text: String): TextView? {
        StartSupport.runUntil { StartSupport.findView(view) { it is TextView && it.isShown && it.text.toString() == text } != null }
        return StartSupport.findView(view) { it is TextView && it.isShown && it.text.toString() == text } as TextView?
    }

    /** Follows the redirect [from] started (passing over the permission requests it starts too). */
    private fun openedDetail(from: Activity): YLCouponDetailFragment {
        var intent: Intent? = null
        // Pops started intents until one names a component, discarding implicit ones such as the
        // permission requests.
        StartSupport.runUntil { intent = shadowOf(from).nextStartedActivity?.takeIf { it.component != null }; intent != null }
        assertEquals(YLFragmentBaseActivity::class.java.name, intent!!.component!!.className)
        // The intent is replayed into an activity built here, since Robolectric only records the
        // start.
        return screen(Robolectric.buildActivity(YLFragmentBaseActivity::class.java, intent).setup().get())
    }

    @Test
    fun couponListOpensDetailWhereTheCouponIsUsedAndSavedAsFavourite() {
        // Answers the use call, which would otherwise get 404.
        served["POST api/coupon/detail/c1"] = MockResponse().setBody("{}")
        // Clears setUp's saved c1, so the toggle below has to add it.
        favorites.clear()
        val main = startOnTab("Coupons", "api/coupon/list/1")
        val list = screen<YLCouponFragment>(main)
        val cell = text(list.requireView(), "10% off lunch")
        assertNotNull(cell)
        // Both served coupons are listed, the expired one included.
        assertEquals(2, list.binding.list.adapter!!.itemCount)

        (cell!!.parent.parent as View).performClick()
        val detail = openedDetail(main)
        assertNotNull(text(detail.requireView(), "Station store"))
        // The detail screen is logged as a screen event carrying the coupon's id.
        assertTrue(AnalyticsManager.history.any { it.kind == "screen" && it.name == "CouponDetailBasic" && it.params["id"] == "c1" })

        // "Use": the server is told, the coupon is used up, the detail shows it used and the list (told by the used event) marks it.
        detail.requireView().findViewById<View>(R.id.useButton).performClick()
        assertNotNull(text(detail.requireView(), detail.getString(R.string.coupon_used)))
        assertTrue(requests.contains("POST api/coupon/detail/c1"))
        assertNotNull(text(list.requireView(), list.getString(R.string.coupon_used)))

        // The favourite toggle saves it; the detail shows it as a favourite once saved.
        val favorite = detail.requireView().findViewById<View>(R.id.favoriteButton)
        favorite.performClick()
        // Awaited because, as noted above, the detail shows it as a favourite only once it is
        // saved.
        StartSupport.runUntil { favorite.isSelected }
        assertTrue(requests.contains("POST api/favorite/c1"))
        assertTrue(favorite.isSelected)
    }

    @Test
    fun expiredCouponCannotBeUsed() {
        val main = startOnTab("Coupons", "api/coupon/list/1")
        val list = screen<YLCouponFragment>(main)
        (text(list.requireView(), "Free coffee")!!.parent.parent as View).performClick()
        val detail = openedDetail(main)
        assertNotNull(text(detail.requireView(), "Free coffee"))
        detail.requireView().findViewById<View>(R.id.useButton).performClick()
        // c2's limit has passed, so tapping Use gives a toast.
        StartSupport.runUntil { ShadowToast.getLatestToast() != null }
        assertEquals(detail.getString(R.string.coupon_use_error), ShadowToast.getTextOfLatestToast())
        // The log holds every request, so this checks that no POST of any kind was made, the use
        // call included.
        assertTrue(requests.none { it.startsWith("POST") })
    }

    @Test
    fun emptyCouponListShowsTheMessageInTheServedColour() {
        served["api/coupon/list/1"] = MockResponse().setBody("""{"feed":{"entry":[]}}""")
        // The appearance category's term colour is expected on the empty-list message.
        val main = startOnTab("Coupons", "api/coupon/list/1",
            """{"scheme":"https://cms.example/#!/appearance?tableviewcell-detailtext-color","term":"#336699"}""")
        val message = text(screen<YLCouponFragment>(main).requireView(), main.getString(R.string.coupon_empty_message))!!
        StartSupport.runUntil { message.currentTextColor == android.graphics.Color.parseColor("#336699") }
        assertEquals(android.graphics.Color.parseColor("#336699"), message.currentTextColor)
    }

    @Test
    fun favouritesListTheSavedOnesAndTheStarTogglesOne() {
        // Serves both coupons in the layout, so the row count below depends on which ids GET
        // api/favorite returns.
        served["api/favorite/1/layout"] = MockResponse().setBody(
            """{"entry":[{"id":"c1","title":"10% off lunch","link":"${url("api/coupon/detail/c1")}"},{"id":"c2","title":"Free coffee","link":"${url("api/coupon/detail/c2")}"}]}"""
        )
        val main = startOnTab("Favorites", "api/favorite/page/1")
        val page = screen<YLFavoriteFragment>(main)
        val row = text(page.requireView(), "10% off lunch")!!.parent as View
        // Only the saved favourite is listed.
        assertEquals(1, page.requireView().findViewById<android.view.ViewGroup>(R.id.favoriteList).childCount)

        val star = row.findViewById<View>(R.id.favoriteIcon)
        star.performClick()
        // Checked straight after the click, before the DELETE is awaited.
        assertTrue(!star.isSelected)
        StartSupport.runUntil { requests.contains("DELETE api/favorite/c1") }
        assertTrue(requests.contains("DELETE api/favorite/c1"))
        // Unsaving is logged as an event labelled with the id and the action "off".
        assertTrue(AnalyticsManager.history.any { it.kind == "event" && it.params["label"] == "c1" && it.params["action"] == "off" })

        row.performClick()
        assertNotNull(text(openedDetail(main).requireView(), "10% off lunch"))
    }

    /**
     * Builds a three-cell card: the first cell is stamped, the second not, and the third is
     * stamped per lastStamped and links to c1's detail, as the header does. Apart from that cell,
     * updated is the only field that differs between the two served cards.
     */
    private fun stampcard(updated: String, lastStamped: Boolean): String {
        fun cell(stamped: Boolean, link: String) =
            """{"link":[$link],"image":{"stamp":{"type":"${if (stamped) "image/png" else ""}","src":"${if (stamped) url("stamp.png") else ""}"}}}"""
        val bonus = """{"href":"${url("api/coupon/detail/c1")}"}"""
        return """{"feed":{"id":"card","title":"Stamps","updated":"$updated",
            "header":{"title":"Bonus","summary":"Collect 3","link":[$bonus]},"footer":{"title":"Scan"},
            "entry":[${cell(true, "")},${cell(false, "")},${cell(lastStamped, bonus)}]}}"""
    }

    @Test
    fun stampCardScanStampsTheCardAndOpensTheBonus() {
        served["api/stampcard/1"] = MockResponse().setBody(stampcard("1", false))
        served["api/stampcard/qr/abc"] = MockResponse().setBody("{}")
        val main = startOnTab("Stamp card", "api/stampcard/1")
        val card = screen<YLStampcardFragment>(main)
        assertNotNull(text(card.requireView(), "Scan"))
        val grid = card.requireView().findViewById<android.widget.GridView>(R.id.gridView)
        // The grid is filled after the card loads, so its count is awaited.
        StartSupport.runUntil { grid.adapter.count == 3 }
        assertEquals(3, grid.adapter.count)

        // The header's bonus link opens its screen.
        card.requireView().findViewById<View>(R.id.headerContainer).performClick()
        assertNotNull(text(openedDetail(main).requireView(), "10% off lunch"))

        // The footer opens the code reader; its result comes back as an activity result.
        fun scan(code: String) {
            // The footer tap starts the code reader for a result.
            card.requireView().findViewById<View>(R.id.footerContainer).performClick()
            val reader = StartSupport.nextStartedForResult(main)
            // The same start also sits in the plain started queue; popping it here keeps
            // openedDetail from taking the reader's intent later.
            shadowOf(main).nextStartedActivity
            assertEquals("li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity", reader.intent.component?.className)
            // Result extras as the reader returns them: a validity flag and the scanned text.
            val result = Intent().putExtra("EX_IS_VALID_BARCODE", true).putExtra("INTENT_RESULT_BARCODE", code)
            shadowOf(main).receiveResult(reader.intent, Activity.RESULT_OK, result)
            // The condition is never true, so this only lets queued work run until its 2_000
            // limit; the checks after scan read the state that work leaves.
            StartSupport.runUntil(2_000) { false }
        }
        // A code that is no stamp URL is refused with the code's message.
        scan("https://elsewhere.example/qr/abc")
        // The host is not the server's, so the code is refused with this message.
        assertEquals(card.getString(R.string.invalid_code), ShadowToast.getTextOfLatestToast())

        // The reload after stamping gets a card whose last cell is stamped and so carries the
        // bonus link.
        served["api/stampcard/1"] = MockResponse().setBody(stampcard("2", true))
        // A stamp URL on this server, answered with {} by the served qr entry.
        scan(url("api/stampcard/qr/abc"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The stamp request and its toast come only after the dialog is confirmed.
        StartSupport.runUntil { ShadowToast.getTextOfLatestToast() == card.getString(R.string.message_stampcard_added_stamp) }
        assertTrue(requests.contains("GET api/stampcard/qr/abc"))
        assertEquals(card.getString(R.string.message_stampcard_added_stamp), ShadowToast.getTextOfLatestToast())
        // The newly stamped last cell carries the bonus link, which opens.
        assertNotNull(text(openedDetail(main).requireView(), "10% off lunch"))
    }
}
