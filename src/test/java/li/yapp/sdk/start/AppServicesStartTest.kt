/*
 * Drives the real launch path under Robolectric against one MockWebServer. Its dispatcher answers
 * from the served map by path and records every requested URL. Each test stubs the documents it
 * needs, launches through the package's launcher activity, follows it to YLMainActivity and then
 * waits with StartSupport.runUntil for the asynchronous result before asserting. A tab bar update
 * is simulated by serving a newer updated stamp and then pausing and resuming the main activity.
 * setUp refills the default stubs and tearDown resets process-wide state, so tests do not see each
 * other's data.
 */
package li.yapp.sdk.start

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.Geofence
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.ReviewDialogManager
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver
import li.yapp.sdk.core.service.YLFirebaseMessagingService
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.util.concurrent.CopyOnWriteArrayList

/**
 * App-wide services from the program's start: the review dialog, billing links, push token and
 * messages, geofence messages and the notifications screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppServicesStartTest {
    /**
     * One server for the class: the application (made before each test's set-up) reads the base
     * URL when its graph is built.
     */
    companion object {
        /**
         * Started once, in startServer, and shared by all tests, so its address stays the same for
         * the whole class.
         */
        private val server = MockWebServer()
        /**
         * Responses keyed by path without the leading slash, such as "api/tabbar"; a test may
         * replace an entry while the app runs, and the next request sees the new one.
         */
        private val served = HashMap<String, MockResponse>()
        /**
         * A copy-on-write list because the dispatcher adds to it from the server's threads while
         * the test reads it from its own thread.
         */
        private val requested = CopyOnWriteArrayList<HttpUrl>()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    // Every request is recorded, including those answered with 404, so a test can
                    // check that an endpoint was called even when it failed.
                    request.requestUrl?.let { requested.add(it) }
                    // encodedPath drops any query and removePrefix strips the leading slash, so a
                    // request for /api/tabbar?x=1 looks up "api/tabbar".
                    val path = request.requestUrl?.encodedPath.orEmpty().removePrefix("/")
                    // Answers with a copy of the stub, leaving the stored one for later requests;
                    // a path that nothing serves gets 404.
                    return served[path]?.clone() ?: MockResponse().setResponseCode(404)
                }
            }
            server.start()
            System.setProperty(StartSupport.BASE_URL_PROPERTY, server.url("/").toString())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // Cleared before shutdown, so no later test class finds an address whose server has
            // stopped.
            System.clearProperty(StartSupport.BASE_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Before
    fun setUp() {
        // Set again for every test, so the property names this server whenever a test starts.
        System.setProperty(StartSupport.BASE_URL_PROPERTY, server.url("/").toString())
        // The companion's collections outlive each test, so the previous test's stubs and recorded
        // requests are dropped here.
        served.clear()
        requested.clear()
        // An empty JSON object is all the bootstrap call needs.
        served["api/bootstrap"] = MockResponse().setBody("{}")
        // Two notices, n1 and n2; tests later match them by id, title or summary in notifications
        // and dialogs.
        served["api/notification"] = MockResponse().setBody(
            """{"feed":{"entry":[{"id":"n1","title":"Store opening","summary":"Open from 10 am"},{"id":"n2","title":"Sale","summary":"Half price"}]}}"""
        )
    }

    @After
    fun tearDown() {
        // Static and singleton state survives between tests in one process, so it is reset after
        // each test.
        StartSupport.forgetProcessWideState()
    }

    /**
     * Serves a tab bar with one tab, "Notices". updated, category and contributor are spliced into
     * the JSON as raw text, so they must be valid JSON fragments; a different updated value makes
     * the app treat the document as changed.
     */
    private fun serveTabbar(updated: String = "2026-12-14T10:00:00+0900", category: String = "", contributor: String = "") {
        // An absolute URL on this server, so the tab's content request is answered from served.
        val home = server.url("/api/notification").toString()
        served["api/tabbar"] = MockResponse().setBody(
            """{"feed":{"updated":"$updated","category":[$category],"contributor":[$contributor],
              "entry":[{"title":"Notices","link":[{"href":"$home","type":"application/json"}],"category":[],"content":{"src":"","filter":"color"}}],
              "more":{"title":"More","content":{"src":"","filter":"color"}},"setting":{"deep_link_allow_list":[]}}}"""
        )
    }

    /**
     * Starts whatever activity the manifest's launch intent names, optionally with data and one
     * string extra, and takes it through setup to the resumed state.
     */
    private fun launch(data: Uri? = null, extra: Pair<String, String>? = null): Activity {
        val context = RuntimeEnvironment.getApplication()
        // The !! fails the test at once if the manifest declares no launcher.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        data?.let { intent.data = it }
        extra?.let { intent.putExtra(it.first, it.second) }
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(launcher, intent).setup().get()
    }

    @Suppress("UNCHECKED_CAST")
    private fun startToMain(data: Uri? = null, extra: Pair<String, String>? = null): ActivityController<YLMainActivity> {
        // A null result, meaning the launcher started nothing, fails the assertion below with its
        // message.
        val main = StartSupport.followNextActivity(launch(data, extra)) as ActivityController<YLMainActivity>?
        assertNotNull("the launcher opened no main screen", main)
        // Waits until the main activity has a fragment in R.id.content.
        StartSupport.runUntil { main!!.get().supportFragmentManager.findFragmentById(R.id.content) != null }
        return main!!
    }

    /**
     * Looks the dialog up by a tag equal to ReviewDialogManager's class name; null when it is
     * absent or of another type.
     */
    private fun reviewDialog(activity: YLMainActivity) =
        activity.supportFragmentManager.findFragmentByTag(ReviewDialogManager::class.java.name) as? YappliReviewDialogFragment

    private fun notificationTitles(): List<String?> {
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // Titles are read from each posted notification's android.title extra.
        return shadowOf(manager).allNotifications.map { it.extras.getCharSequence("android.title")?.toString() }
    }

    @Test
    fun cmsUpdateWithReviewSettingShowsTheReviewDialogAtTheTriggerAndATappedStarLightsThoseUpToIt() {
        // The first start sees the initial stamp, so no update is detected yet.
        serveTabbar()
        val main = startToMain()
        // Staged after the start, so they are read only at the next check: a review setting of the
        // app's own dialog type with launch_count 1.
        served["api/review/setting"] = MockResponse().setBody("""{"dialog_type":"yappli","launch_count":1}""")
        // The newer stamp makes the next tab bar read count as an update.
        serveTabbar(updated = "2026-12-15T10:00:00+0900")

        // Pause and then resume makes the app read the tab bar again, and this time the stamp
        // differs.
        main.pause().resume()
        // Waits for the dialog's view, not only for the fragment, because the assertions below
        // read views.
        StartSupport.runUntil { reviewDialog(main.get())?.view != null }

        val dialog = reviewDialog(main.get())!!.requireView()
        // The expected title is review_title formatted with the app name.
        val title = main.get().getString(R.string.review_title, main.get().getString(R.string.app_name))
        assertNotNull(StartSupport.findView(dialog) { it is TextView && it.text.toString() == title })

        // The third star tapped: stars 1-3 show as chosen, 4 and 5 not.
        val stars = listOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5).map { dialog.findViewById<android.view.View>(it) }
        stars[2].performClick()
        // Waits for the tapped star before checking all five.
        StartSupport.runUntil { stars[2].isSelected }
        assertEquals(listOf(true, true, true, false, false), stars.map { it.isSelected })

        // Sent: the thanks text; then × closes the sheet.
        dialog.findViewById<android.view.View>(R.id.send_button).performClick()
        // isShown needs the view and all its ancestors to be visible, so this waits until the
        // thanks text is really displayed.
        StartSupport.runUntil { dialog.findViewById<android.view.View>(R.id.thanks_description_text).isShown }
        dialog.findViewById<android.view.View>(R.id.close_button).performClick()
        // After close, the fragment must leave the manager, not just hide.
        StartSupport.runUntil { reviewDialog(main.get()) == null }
        assertNull(reviewDialog(main.get()))
    }

    @Test
    fun reviewSettingServerErrorShowsNoDialog() {
        serveTabbar()
        val main = startToMain()
        // This time the review setting answers with a server error.
        served["api/review/setting"] = MockResponse().setResponseCode(500)
        serveTabbar(updated = "2026-12-15T10:00:00+0900")

        main.pause().resume()
        // The condition never holds, so this only lets the app run until the 3_000 limit, giving
        // any dialog time to appear.
        StartSupport.runUntil(3_000) { false }

        // The request was made, so the missing dialog follows from the error and not from a call
        // that was never sent.
        assertTrue(requested.any { it.encodedPath == "/api/review/setting" })
        assertNull(reviewDialog(main.get()))
    }

    @Test
    fun purchaseLinkEndsInTheNotPurchasedDialog() {
        // The product premium is offered as a contributor whose uri is the paid content.
        serveTabbar(contributor = """{"name":"premium","uri":"http://x.example/paid"}""")

        // The launch carries a billing purchase deep link for premium.
        val main = startToMain(Uri.parse("native://billing/purchase/premium"))
        val expected = main.get().getString(R.string.in_app_billing_not_purchase_dialog_title)
        // Waits until the latest alert dialog's title is the not-purchased text.
        StartSupport.runUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title.toString() } == expected }

        assertEquals(expected, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        // Drains every activity the main screen started and checks that none of them opened the
        // paid content.
        assertTrue(generateSequence { shadowOf(main.get()).nextStartedActivity }.none { it.data == Uri.parse("http://x.example/paid") })
    }

    @Test
    fun productNamedByTheTabBarIsNotFoundPaidAndTheStartShowsTheError() {
        // A category names premium as the billing product_id, but no contributor offers it.
        serveTabbar(category = """{"scheme":"https://cms.example/#!/billing?product_id","term":"premium"}""")

        val splash = launch()
        // Waits until the latest dialog is an androidx AlertDialog.
        StartSupport.runUntil { androidx.appcompat.app.AlertDialog::class.java.isInstance(org.robolectric.shadows.ShadowDialog.getLatestDialog()) }

        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog())
        // The splash started no further activity, so the start stops at the error.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun startRegistersThePushTokenAndAMessageIsNotified() {
        serveTabbar()
        // Granted so the message later in the test can be posted as a notification.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        // The launch data carries a code query parameter.
        startToMain(Uri.parse("https://launch.example/start?code=ABC"))
        // Allows up to 60_000 for the token task and the registration call to reach the server.
        StartSupport.runUntil(60_000) { requested.any { it.encodedPath == "/api/device/register" } }

        val register = requested.first { it.encodedPath == "/api/device/register" }
        // The registration names its type as fcm.
        assertEquals("fcm", register.queryParameter("type"))
        // The token sent is the one FirebaseMessaging hands out; result reads the already
        // completed task.
        assertEquals(FirebaseMessaging.getInstance().token.result, register.queryParameter("token"))

        // A service built directly receives a data message for n2 with its own title and text.
        val service = Robolectric.buildService(YLFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(mapOf("notificationIdentifier" to "n2", "title" to "Sale", "message" to "Half price")))
        // Exactly one notification is posted, titled from the message.
        assertEquals(listOf("Sale"), notificationTitles())
    }

    @Test
    fun geofenceEntryPostsItsMessageAndAnIntentWithoutEntriesPostsNone() {
        serveTabbar()
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        startToMain()

        // A fence with request id n1 that fires on entering; the region only needs valid values.
        val fence = Geofence.Builder().setRequestId("n1").setCircularRegion(35.0, 139.0, 100f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build()
        // The extras take the form GeofencingEvent reads: the transition type and the fence list
        // as SafeParcelable bytes.
        val event = Intent(context, YLGeoFenceBroadcastReceiver::class.java)
            .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(SafeParcelableSerializer.serializeToBytes(fence as SafeParcelable)))
        // Intent(event) copies the extras, so this broadcast stays without entries even after
        // event gains them below.
        context.sendBroadcast(Intent(event))
        // Waits up to 3_000 for a notification that must not arrive.
        StartSupport.runUntil(3_000) { notificationTitles().isNotEmpty() }
        assertTrue(notificationTitles().isEmpty())

        // putExtra changes event itself, which now carries an entries JSON list with a message for
        // n1.
        context.sendBroadcast(event.putExtra("entries", """[{"id":"n1","title":"Near the store","summary":"Open from 10 am"}]"""))
        StartSupport.runUntil { notificationTitles().isNotEmpty() }
        // The title comes from the entries extra, not from n1's title in the notification feed.
        assertEquals(listOf("Near the store"), notificationTitles())
    }

    @Test
    fun notificationsTabListsTheServedNotificationsAndATapShowsOne() {
        serveTabbar()
        val activity = startToMain().get()
        val root = activity.supportFragmentManager.findFragmentById(R.id.content) as YLRootFragment
        // Waits until the notifications tab fragment is attached and shows the served title Sale.
        StartSupport.runUntil { root.childFragmentManager.fragments.any { it is YLNotificationFragment && StartSupport.findView(it.requireView()) { v -> v is TextView && v.text.toString() == "Sale" } != null } }

        val list = root.childFragmentManager.fragments.single { it is YLNotificationFragment } as YLNotificationFragment
        val row = StartSupport.findView(list.requireView()) { it is TextView && it.text.toString() == "Sale" }!!
        (row.parent as android.view.View).performClick()
        // Waits until the dialog, found under its TAG in the list fragment's child manager, shows
        // Sale's summary.
        StartSupport.runUntil { (list.childFragmentManager.findFragmentByTag(YLNotificationDialogFragment.TAG) as? YLNotificationDialogFragment)?.dialog?.let { d -> StartSupport.findView(d.window!!.decorView) { it is TextView && it.text.toString() == "Half price" } } != null }

        val dialog = (list.childFragmentManager.findFragmentByTag(YLNotificationDialogFragment.TAG) as YLNotificationDialogFragment).dialog!!
        assertNotNull(StartSupport.findView(dialog.window!!.decorView) { it is TextView && it.text.toString() == "Half price" })
    }

    @Test
    fun tappedNotificationOpensTheAppWithItsMessage() {
        serveTabbar()
        // The launch intent carries notificationIdentifier n1, as a tapped notification would.
        val activity = startToMain(extra = "notificationIdentifier" to "n1").get()
        // Here the dialog is in the activity's own fragment manager, not a child one; the wait
        // ends once n1's title is shown.
        StartSupport.runUntil { (activity.supportFragmentManager.findFragmentByTag(YLNotificationDialogFragment.TAG) as? YLNotificationDialogFragment)?.dialog?.let { d -> StartSupport.findView(d.window!!.decorView) { it is TextView && it.text.toString() == "Store opening" } } != null }

        val dialog = (activity.supportFragmentManager.findFragmentByTag(YLNotificationDialogFragment.TAG) as YLNotificationDialogFragment).dialog!!
        // The body is n1's summary from the served notification feed.
        assertNotNull(StartSupport.findView(dialog.window!!.decorView) { it is TextView && it.text.toString() == "Open from 10 am" })
    }
}
