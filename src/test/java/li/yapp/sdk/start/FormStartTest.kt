/*
 * Drives a served two-page form through the app's start. A mock server answers bootstrap, a tab
 * bar whose first entry links to the form, and the form JSON. Each test opens the main activity,
 * finds shown views by text or id, then types or taps and checks pages, validation messages, the
 * address lookup and what was posted. The dispatcher reads the shared served map by path, so a
 * test can replace an entry before or during its run. Helpers build on one another: startToMain,
 * then startOnSecondPage with a valid mail, then register to send. tearDown resets the scanner
 * code, the base URL and process-wide state so tests stay apart.
 */
package li.yapp.sdk.start

import android.Manifest
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLMoreFragment
import li.yapp.sdk.device.CodeCameraStandIn
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.form2.presentation.view.customview.PageIndicatorView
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The form (api/form2/<id>) opened as a tab from the program's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FormStartTest {
    /**
     * One server per test instance; it is started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    /**
     * Keyed by path without its leading slash, e.g. "api/form2/1"; a key written as "POST <path>"
     * answers only posts to that path.
     */
    private val served = HashMap<String, MockResponse>()
    /**
     * Raw body of every POST in arrival order; sentValuesShowTheCompletion expects exactly one.
     */
    private val posted = ArrayList<String>()

    /**
     * The first page holds a required email field and an address group whose zip can fill
     * prefecture and city. The second holds a date, a multi-select capped at one choice and a code
     * field with a scan button. Because mail is required, the second page is reached only after a
     * valid mail is typed.
     */
    private val form = """{"title":"Contact","show_list":false,"pages":[
        {"rows":[{"components":[{"type":"text","text":"Tell us"},
          {"type":"input_text","key":"mail","label":"Mail","required":true,"input_type":"email"},
          {"type":"address","key":"addr","label":"Address","fields":{"zip_code":{"key":"zip","label":"Zip","input_type":"zip_code"},
            "prefecture":{"key":"pref","label":"Prefecture","item_groups":[{"label":"Kanto","items":[{"id":"13","label":"Tokyo"}]}]},
            "city":{"key":"city","label":"City"}}}]}]},
        {"rows":[{"components":[{"type":"date","key":"day","label":"Day"},
          {"type":"select","key":"top","label":"Toppings","multiple":true,"max_selection":1,"item_groups":[{"label":"All","items":[{"id":"c","label":"Cheese"},{"id":"h","label":"Ham"}]}]},
          {"type":"input_text","key":"code","label":"Member code","barcode_types":256}]}]}]}"""

    @Before
    fun setUp() {
        // The dispatcher runs on the server's thread for every request the app makes.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Drops the leading slash so the path matches the served keys; a null URL becomes
                // an empty path and so a 404.
                val path = request.requestUrl?.encodedPath.orEmpty().removePrefix("/")
                // The body is recorded before any lookup, so refused posts are captured too.
                if (request.method == "POST") posted.add(request.body.readUtf8())
                // A POST-specific entry takes precedence and is returned without cloning;
                // otherwise a post falls through to the plain path's entry.
                if (request.method == "POST") served["POST $path"]?.let { return it }
                // clone hands each request a fresh copy, so one entry can answer repeated fetches
                // such as a retry; unknown paths get 404.
                return served[path]?.clone() ?: MockResponse().setResponseCode(404)
            }
        }
        // Started before server.url is used below, because the tab bar JSON embeds the server's
        // real address and port.
        server.start()
        // Points the app's API base at the mock server until tearDown clears the property.
        System.setProperty(StartSupport.BASE_URL_PROPERTY, server.url("/").toString())
        served["api/bootstrap"] = MockResponse().setBody("{}")
        // The first entry links to the form, so the form opens as the starting tab; the second
        // entry points off the server and is not tapped here.
        served["api/tabbar"] = MockResponse().setBody(
            """{"feed":{"updated":"2026-12-14T10:00:00+0900","category":[],"entry":[
              {"title":"Form","link":[{"href":"${server.url("/api/form2/1")}","type":"application/json"}],"category":[],"content":{"src":"","filter":"color"}},
              {"title":"Other","link":[{"href":"http://x.example/b","type":"application/json"}],"category":[],"content":{"src":"","filter":"color"}}],
              "setting":{"deep_link_allow_list":[]}}}"""
        )
        // The plain form answers every GET of api/form2/1 unless a test replaces it.
        served["api/form2/1"] = MockResponse().setBody(form)
    }

    @After
    fun tearDown() {
        // Cleared so a later test's scanner does not return this test's code.
        CodeCameraStandIn.code = null
        System.clearProperty(StartSupport.BASE_URL_PROPERTY)
        server.shutdown()
        // Runs last, after the server is gone, so nothing of this test's start carries into the
        // next.
        StartSupport.forgetProcessWideState()
    }

    /**
     * Starts the launcher, follows the activity it starts and waits until the content container
     * holds a fragment; the !! fails the test if no activity was started.
     */
    private fun startToMain(): YLMainActivity {
        val main = StartSupport.followNextActivity(StartSupport.startLauncher().get())!!.get() as YLMainActivity
        StartSupport.runUntil { main.supportFragmentManager.findFragmentById(R.id.content) != null }
        return main
    }

    /**
     * Only shown views match, so views on pages or screens that are not visible are skipped.
     */
    private fun find(activity: YLMainActivity, matches: (View) -> Boolean): View? =
        StartSupport.findView(activity.window.decorView) { it.isShown && matches(it) }

    /**
     * Matches the whole text exactly, so "Mail" does not match a label that merely contains it.
     */
    private fun text(activity: YLMainActivity, text: String): TextView? =
        find(activity) { it is TextView && it.text.toString() == text } as TextView?

    private fun waitForText(activity: YLMainActivity, text: String): TextView {
        // Waits for the text to appear, since pages are bound after fetches and posted work.
        StartSupport.runUntil { text(activity, text) != null }
        // On timeout the error includes the printed view tree, so a failing run shows what was on
        // screen instead.
        return text(activity, text) ?: error("no text $text\n" + StartSupport.viewTree(activity.window.decorView))
    }

    /** The text field under the label [label]. */
    private fun field(activity: YLMainActivity, label: String): EditText =
        (waitForText(activity, label).parent as View).findViewById(R.id.edit_text)

    /**
     * Clicks the first shown view with the id, then runs the loop up to 500 with a condition that
     * never holds, so the page change or validation posted by the click has settled before the
     * caller continues.
     */
    private fun click(activity: YLMainActivity, id: Int) {
        find(activity) { it.id == id }!!.performClick()
        StartSupport.runUntil(500) { false }
    }

    /** Fills the first page and goes to the second. */
    private fun startOnSecondPage(): YLMainActivity {
        val activity = startToMain()
        // Mail is the only required field on page one; without a valid value the next button stays
        // disabled.
        field(activity, "Mail").setText("a@b.example")
        click(activity, R.id.next_button)
        // Day exists only on the second page, so its appearance shows the pager has moved.
        waitForText(activity, "Day")
        return activity
    }

    /** From the last page to the confirmation, whose send button ends the list. */
    private fun register(activity: YLMainActivity) {
        // On the last page, next leads to the confirmation list rather than to another page.
        click(activity, R.id.next_button)
        StartSupport.runUntil { find(activity) { it.id == R.id.recycler_view } != null }
        val list = find(activity) { it.id == R.id.recycler_view } as RecyclerView
        // The send button is the list's last item, and a RecyclerView binds only the items in
        // view, so the list is scrolled to the end before the button is searched for.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        StartSupport.runUntil { find(activity) { it.id == R.id.register_button } != null }
        click(activity, R.id.register_button)
    }

    @Test
    fun formTabShowsTheServedFormsFirstPage() {
        val activity = startToMain()
        waitForText(activity, "Tell us")
        waitForText(activity, "Mail")
        // "1 / 2" means the first of the form's two pages.
        assertEquals("1 / 2", (find(activity) { it is PageIndicatorView } as TextView).text.toString())
    }

    @Test
    fun nextAndPreviousMoveBetweenInputPages() {
        val activity = startToMain()
        field(activity, "Mail").setText("a@b.example")
        click(activity, R.id.next_button)
        waitForText(activity, "Day")
        assertEquals("2 / 2", (find(activity) { it is PageIndicatorView } as TextView).text.toString())
        // Previous needs no valid input and returns to page one, where Mail is shown again.
        click(activity, R.id.prev_button)
        waitForText(activity, "Mail")
    }

    @Test
    fun mailFieldRefusesAValueThatIsNoMailAddress() {
        val activity = startToMain()
        // Each setText runs the field's checks: text that is no mail address gives the format
        // message, and empty text gives the required message.
        field(activity, "Mail").setText("not a mail")
        waitForText(activity, activity.getString(R.string.form2_validation_error_message_format))
        field(activity, "Mail").setText("")
        waitForText(activity, activity.getString(R.string.form2_validation_error_message_required))
        // While a field fails validation, next stays disabled.
        assertFalse(find(activity) { it.id == R.id.next_button }!!.isEnabled)
    }

    @Test
    fun zipCodeFillsTheAddress() {
        // The lookup path holds the zip's seven digits without the dash, so the typed 123-4567
        // requests api/address/1234567.
        served["api/address/1234567"] = MockResponse().setBody(
            """{"prefecture":"13","city":"Chiyoda","address1":"","address2":"","address3":""}"""
        )
        val activity = startToMain()
        // Typed as a user would (setText skips the field's key filter): the '-' stays, 8 characters ask for the address.
        field(activity, "Zip").text.append("123-4567")
        // The lookup answers asynchronously, so the test waits until the city field holds the
        // served value.
        StartSupport.runUntil { field(activity, "City").text.toString() == "Chiyoda" }
        assertEquals("Chiyoda", field(activity, "City").text.toString())
        // The served prefecture 13 is the id of the only item, Tokyo, so the prefecture picker
        // shows that label.
        assertTrue(text(activity, "Tokyo") != null)
    }

    @Test
    fun sentValuesShowTheCompletion() {
        val activity = startOnSecondPage()
        register(activity)
        waitForText(activity, activity.getString(R.string.form2_complete_message))
        assertTrue(posted.single().contains("\"mail\":[\"a@b.example\"]"))
    }

    @Test
    fun failedLoadOffersARetry() {
        // The form fetch fails with 500 before the activity starts, so the first load shows the
        // reload button.
        served["api/form2/1"] = MockResponse().setResponseCode(500)
        val activity = startToMain()
        val reload = waitForText(activity, activity.getString(R.string.common_text_reload))
        // Swapped in before the click so the retry receives the real form.
        served["api/form2/1"] = MockResponse().setBody(form)
        reload.performClick()
        waitForText(activity, "Mail")
        // After the retry, the pager replaces the error view.
        assertTrue(find(activity) { it.id == R.id.view_pager } != null)
    }

    @Test
    fun dateThatDoesNotExistIsMarkedUnderTheDate() {
        val activity = startOnSecondPage()
        // The label's parent is the bordered frame whose colour is checked; its parent in turn
        // holds the year, month and day fields.
        val frame = waitForText(activity, "Day").parent as View
        val item = frame.parent as View
        item.findViewById<EditText>(R.id.edit_year).setText("2026")
        item.findViewById<EditText>(R.id.edit_month).setText("2")
        // A 30th day in the second month never exists, so the date message appears.
        item.findViewById<EditText>(R.id.edit_day).setText("30")
        waitForText(activity, activity.getString(R.string.form2_validation_error_message_date))
        // The frame's border turns to the error colour, and back once the date exists.
        assertEquals(Color.parseColor("#D32F2F"), StartSupport.capture(frame).getPixel(frame.width / 2, 1))
        // Day 28 makes the date real, so the message goes away and the border colour returns.
        item.findViewById<EditText>(R.id.edit_day).setText("28")
        StartSupport.runUntil { text(activity, activity.getString(R.string.form2_validation_error_message_date)) == null }
        // Pixel row 1 at mid width lies on the frame's border line.
        assertEquals(Color.LTGRAY, StartSupport.capture(frame).getPixel(frame.width / 2, 1))
    }

    @Test
    fun optionPastTheLimitIsRefused() {
        val activity = startOnSecondPage()
        // value shows the current choice, and tapping it opens the option list.
        val value = (waitForText(activity, "Toppings").parent as View).findViewById<TextView>(R.id.value)
        value.performClick()
        (waitForText(activity, "Cheese").parent as View).performClick()
        // The first choice fits max_selection 1 and becomes the shown value.
        StartSupport.runUntil { value.text.toString() == "Cheese" }
        (waitForText(activity, "Ham").parent as View).performClick()
        // A second choice would exceed max_selection 1, so it is refused with a toast and Cheese
        // stays chosen.
        StartSupport.runUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.form2_validation_error_message_select_max), ShadowToast.getTextOfLatestToast())
        assertEquals("Cheese", value.text.toString())
    }

    @Test
    fun shopSelectListsTheNearestShopFirstNearTheDeviceLocation() {
        // The device location is the stand-in's (Tokyo station): Ginza is nearer than Shinjuku; Online has no place.
        served["api/form2/1"] = MockResponse().setBody(
            """{"title":"Shops","pages":[{"rows":[{"components":[{"type":"shop_select","key":"shop","label":"Shop",
              "item_groups":[{"label":"All","items":[{"id":"o","label":"Online","description":"Web"},{"id":"s","label":"Shinjuku","description":"West","latitude":35.690921,"longitude":139.700258},
                {"id":"g","label":"Ginza","description":"East","latitude":35.671989,"longitude":139.763965}]}]}]}]}]}"""
        )
        // Only the shop form is served, so the screen opens with a single shop_select field.
        val activity = startToMain()
        waitForText(activity, "Shop")
        // Runs the loop for a fixed 1000 with no condition, so the form has settled before the
        // picker opens.
        StartSupport.runUntil(1000) { false }
        (waitForText(activity, "Shop").parent as View).findViewById<View>(R.id.value).performClick()
        (waitForText(activity, activity.getString(R.string.form2_shop_select_near_location_group_label)).parent as View).performClick()
        // Only items with coordinates get a distance suffix ending in " km)", so Online never
        // matches; the lambda searches again on each call because the rows appear only after the
        // group opens.
        val near = { find(activity) { it.id == R.id.description && (it as TextView).text.endsWith(" km)") } }
        StartSupport.runUntil { near() != null }
        // The description's parent is the row, which also holds the shop's label.
        val row = near()!!.parent as View
        assertEquals("Ginza", row.findViewById<TextView>(R.id.label).text.toString())
        // Adapter position 0 shows Ginza is sorted first, not merely present.
        assertEquals(0, (row.parent as RecyclerView).getChildAdapterPosition(row))
    }

    @Test
    fun scannedCodeFillsTheField() {
        val activity = startOnSecondPage()
        (waitForText(activity, "Member code").parent as View).findViewById<View>(R.id.scan_button).performClick()
        // The scan button starts the reader activity for a result instead of filling the field
        // itself.
        val request = StartSupport.nextStartedForResult(activity)
        assertEquals(YLBarcodeReaderActivity::class.java.name, request.intent.component?.className)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        CodeCameraStandIn.code = "4901234567894"
        val reader = Robolectric.buildActivity(YLBarcodeReaderActivity::class.java, request.intent).setup().get()
        StartSupport.runUntil { reader.isFinishing }
        // The reader's result is delivered back by hand, because Robolectric does not route one
        // activity's result to another.
        shadowOf(activity).receiveResult(request.intent, shadowOf(reader).resultCode, shadowOf(reader).resultIntent)
        StartSupport.runUntil { field(activity, "Member code").text.toString() == "4901234567894" }
        assertEquals("4901234567894", field(activity, "Member code").text.toString())
    }

    @Test
    fun refusedSendShowsTheError() {
        // Only the post is refused; the form itself still loads through the GET entry.
        served["POST api/form2/1"] = MockResponse().setResponseCode(500)
        val activity = startOnSecondPage()
        register(activity)
        // The refusal is shown with the HTTP status text, and the completion screen never appears.
        waitForText(activity, "HTTP 500")
        assertTrue(text(activity, activity.getString(R.string.form2_complete_message)) == null)
    }

    @Test
    fun backKeyLeavesAnInputOpenedFromTheList() {
        val activity = startOnSecondPage()
        // From the last page, next opens the confirmation list, where each answer is a row.
        click(activity, R.id.next_button)
        (waitForText(activity, "a@b.example").parent as View).performClick()
        StartSupport.runUntil { find(activity) { it.id == R.id.view_pager } != null }
        assertEquals("1 / 2", (find(activity) { it is PageIndicatorView } as TextView).text.toString())
        // Back closes the reopened input and returns to the list, where the entered mail is still
        // shown.
        activity.onBackPressedDispatcher.onBackPressed()
        StartSupport.runUntil { find(activity) { it.id == R.id.view_pager } == null }
        assertTrue(find(activity) { it.id == R.id.recycler_view } != null)
        waitForText(activity, "a@b.example")
    }

    @Test
    fun closeAndDiscardLeavesTheFormOpenedFromMore() {
        // Both entries link to the same form; the category files the second under More, so the bar
        // shows Start and More.
        served["api/tabbar"] = MockResponse().setBody(
            """{"feed":{"updated":"2026-12-14T10:00:00+0900","category":[],"entry":[
              {"title":"Start","link":[{"href":"${server.url("/api/form2/1")}","type":"application/json"}],"category":[],"content":{"src":"","filter":"color"}},
              {"title":"Form","link":[{"href":"${server.url("/api/form2/1")}","type":"application/json"}],
               "category":[{"scheme":"https://cms.example/#!/tabbar?more","term":"1"}],"content":{"src":"","filter":"color"}}],
              "more":{"title":"More","content":{"src":"","filter":"color"}},"setting":{"deep_link_allow_list":[]}}}"""
        )
        val activity = startToMain()
        // The tab bar is drawn with Compose, so taps go to its first root view as raw touch
        // events.
        val tabs = StartSupport.composeRoots(activity.findViewById(R.id.tabbar)).first()
        val time = SystemClock.uptimeMillis()
        // At 0.75 of the width the tap lands in the right half, which is the More tab when two
        // tabs share the bar.
        tabs.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, tabs.width * 0.75f, tabs.height / 2f, 0))
        tabs.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, tabs.width * 0.75f, tabs.height / 2f, 0))
        StartSupport.runUntil { activity.supportFragmentManager.findFragmentById(R.id.content) is YLMoreFragment }
        val more = activity.supportFragmentManager.findFragmentById(R.id.content) as YLMoreFragment
        StartSupport.runUntil { more.binding.list.childCount > 0 }
        // The first row in More is the Form entry filed there.
        more.binding.list.performItemClick(more.binding.list.getChildAt(0), 0, 0)
        waitForText(activity, "Mail")
        // Closing a started form asks for confirmation in a dialog.
        click(activity, R.id.close_button)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        StartSupport.runUntil { activity.supportFragmentManager.findFragmentById(R.id.content) is YLMoreFragment }
        // Leaving the form returns the content to More, where it was opened from.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is YLMoreFragment)
    }
}
