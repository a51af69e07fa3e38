/*
 * Drives the program from its launcher through the main screen to the member login screen under
 * Robolectric, with a MockWebServer answering every API call from a map of JSON bodies keyed by
 * path. setUp installs the dispatcher and fills the map before any activity starts, because the
 * launcher reads the base URL property and fetches at once. Bodies carry a {{base_url}}
 * placeholder that the dispatcher swaps for the server address as it answers, so links inside one
 * response lead back to the same server. Every POST is logged with its body for the tests to
 * inspect, and tearDown clears the property, stops the server and resets process-wide state so
 * each test starts fresh.
 */
package li.yapp.sdk.start

import android.content.Intent
import android.view.View
import android.widget.EditText
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment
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
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Member login from the program's start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MemberShopStartTest {
    private val server = MockWebServer()
    /** The server's address, read once: url() waits on the lock that shutdown() holds while it waits for a request still being answered. */
    private var base = ""
    /**
     * Response bodies keyed by path without its leading slash; a path with no entry is answered
     * 404.
     */
    private val served = HashMap<String, String>()
    /**
     * Written on the server's dispatch thread and read on the test thread, so a concurrent list is
     * used; each entry is "path body".
     */
    private val posts = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Stripping the leading slash makes the path match the keys of served.
                val path = request.requestUrl?.encodedPath.orEmpty().removePrefix("/")
                // Only POSTs are logged, so the GET for the login screen's data never shows up in
                // posts.
                if (request.method == "POST") posts.add("$path ${request.body.readUtf8()}")
                // The placeholder is replaced when the body is answered, not when it is stored,
                // since base is only known after start().
                return served[path]?.let { MockResponse().setBody(it.replace("{{base_url}}", base)) }
                    ?: MockResponse().setResponseCode(404)
            }
        }
        // The server must be started before url() can give its address.
        server.start()
        base = server.url("/").toString()
        // The launcher and main screen build their API URLs from this property.
        System.setProperty(StartSupport.BASE_URL_PROPERTY, server.url("/").toString())
        served["api/bootstrap"] = "{}"
        // One Home tab whose link leads the main screen into the layout and property bodies below.
        served["api/tabbar"] = """{"feed":{"updated":"2026-12-14T10:00:00+0900","category":[],"entry":[{"title":"Home","link":[{"href":"{{base_url}}api/atom/page/1","type":"application/json"}],"category":[],"content":{"src":"","filter":"color"}}],"setting":{"deep_link_allow_list":[]}}}"""
        // A single button block labelled "Member login" whose action URL is the login endpoint;
        // openLogin taps this text.
        served["api/atom/layout/1"] = """{"layout":{"page":{"id":"p","spaces":[{"id":"s","groups":[{"id":"g","blocks":[
            {"id":"b","type":"button","item":{"id":"bi"},"datasource":{"embedded":{"linkButton.text":"Member login","action.url":"{{base_url}}api/auth/login","action.type":"application/json"}}}]}]}]}}}"""
        served["api/atom/property/1"] = """{"properties":[{"id":"b","appearance":{}},{"id":"bi","appearance":{}}]}"""
        // The login screen's data, naming the submit and forget URLs the screen calls next.
        served["api/auth/login"] = """{"title":"Member","loginUrl":"{{base_url}}api/auth/login/submit","forgetUrl":"{{base_url}}api/auth/login/forget"}"""
        // A successful submit answers with an access and a refresh token.
        served["api/auth/login/submit"] = """{"accessToken":"a1","refreshToken":"r1"}"""
        served["api/auth/account"] = "{}"
        served["api/auth/token/refresh"] = """{"accessToken":"a2"}"""
    }

    @After
    fun tearDown() {
        // Cleared first so a later test cannot pick up this server's address.
        System.clearProperty(StartSupport.BASE_URL_PROPERTY)
        server.shutdown()
        StartSupport.forgetProcessWideState()
    }

    private fun startToMain(): YLMainActivity {
        // followNextActivity follows the activity the launcher starts; the !! fails the test if
        // none is started.
        val main = StartSupport.followNextActivity(StartSupport.startLauncher().get())!!.get() as YLMainActivity
        // The content fragment is attached asynchronously, so this polls until it exists.
        StartSupport.runUntil { main.supportFragmentManager.findFragmentById(R.id.content) != null }
        return main
    }

    /** Taps the view or Compose node under [view] showing [text]; false when there is none. */
    /** Starts the program, taps the Home page's login link and opens the login screen it starts. */
    private fun openLogin(): Pair<YLAuthActivity, YLAuthFragment> {
        val main = startToMain()
        // Polled because the Home page's button appears only after its layout has loaded.
        assertTrue(StartSupport.runUntil { StartSupport.tapText(main.findViewById(R.id.content), "Member login") })
        var intent: Intent? = null
        // nextStartedActivity removes each intent it returns, so intents are consumed until the
        // one for YLAuthActivity turns up.
        StartSupport.runUntil { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == YLAuthActivity::class.java.name }?.let { intent = it }; intent != null }
        // Robolectric does not launch started activities itself, so the login screen is built by
        // hand from the captured intent.
        val auth = Robolectric.buildActivity(YLAuthActivity::class.java, intent).setup().get()
        val fragment = auth.supportFragmentManager.fragments.first { it is YLAuthFragment } as YLAuthFragment
        // The fragment is ready only once its view model holds the data fetched from
        // api/auth/login.
        assertTrue(StartSupport.runUntil { fragment.viewModel.data != null })
        return auth to fragment
    }

    @Test
    fun loginLinkSignsInAndTheAccountIsSent() {
        val (auth, fragment) = openLogin()
        fragment.requireView().findViewById<EditText>(R.id.id_input).setText("member@example.com")
        fragment.requireView().findViewById<EditText>(R.id.password_input).setText("secret")
        // Taps the view showing this text in the login form, once the filled fields are set.
        assertTrue(StartSupport.runUntil { StartSupport.tapText(fragment.requireView(), "ログイン") })
        // The login activity finishes itself after a successful submit.
        assertTrue(StartSupport.runUntil { auth.isFinishing })
        // The submit POST must carry the password that was typed.
        assertTrue(posts.any { it.startsWith("api/auth/login/submit") && it.contains("secret") })
        assertEquals("member@example.com", AuthenticationManager(auth).getEmail())

        // The main screen's next start sends the kept account.
        Robolectric.buildActivity(YLMainActivity::class.java).setup()
        // A new main screen instance sends the account kept by the login.
        assertTrue(StartSupport.runUntil { posts.any { it.startsWith("api/auth/account") } })
        assertTrue(posts.first { it.startsWith("api/auth/account") }.contains("member@example.com"))
    }

    @Test
    fun loginWithEmptyFieldsShowsTheError() {
        val (_, fragment) = openLogin()
        // Taps the same control as the first test with both fields left empty.
        assertTrue(StartSupport.runUntil { StartSupport.tapText(fragment.requireView(), "ログイン") })
        assertTrue(StartSupport.runUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("IDとパスワードを入力してください", ShadowToast.getTextOfLatestToast())
        // No POST to api/auth/login or its submit path may be sent for empty input.
        assertTrue(posts.none { it.startsWith("api/auth/login") })
    }
}
