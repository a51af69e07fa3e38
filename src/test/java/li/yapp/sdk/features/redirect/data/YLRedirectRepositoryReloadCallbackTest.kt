/*
 * Checks YLRedirectRepositoryReloadCallback through a Retrofit call. Only a 302 answer with a
 * Location header gives a value to the Single; any other answer fails it.
 */
package li.yapp.sdk.features.redirect.data

import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET

class YLRedirectRepositoryReloadCallbackTest {
    interface Api {
        @GET("tab") fun reload(): Call<Void>
    }

    private val server = MockWebServer()
    /**
     * Redirects are not followed, so the 302 itself reaches the callback instead of the page it
     * points to.
     */
    private val api = Retrofit.Builder().baseUrl(server.url("/"))
        .client(OkHttpClient.Builder().followRedirects(false).build()).build().create(Api::class.java)

    @After
    fun tearDown() = server.shutdown()

    /**
     * Each call builds a new Single and sends a new request, so the two calls below take the two
     * queued answers in order.
     */
    private fun location(): Single<String> = Single.create { api.reload().enqueue(YLRedirectRepositoryReloadCallback(it)) }

    @Test
    fun only302WithLocationSucceeds() {
        server.enqueue(MockResponse().setResponseCode(302).setHeader("Location", "https://example.com/next"))
        server.enqueue(MockResponse().setResponseCode(200))
        assertEquals("https://example.com/next", location().blockingGet())
        // The 200 has no Location, so the Single fails; materialize turns that error into a
        // notification whose message can be read.
        assertEquals("failed to get redirect location", location().materialize().blockingGet().error!!.message)
    }
}
