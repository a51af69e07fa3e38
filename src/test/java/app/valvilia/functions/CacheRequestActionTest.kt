/*
 * Checks that both request helpers built on RequestCacheObservable send plain GET requests to the
 * given address. RequestCacheFunction takes a URL string, and CacheRequestAction takes a
 * Request.Builder through a progress-dialog interface. Each returns an Observable whose first item
 * is the response.
 */
package app.valvilia.functions

import app.splash.rx.RequestCacheFunction
import io.reactivex.Observable
import li.yapp.sdk.core.presentation.view.interfaces.YLSimpleProgressDialogInterface
import li.yapp.sdk.core.rx.request.RequestCacheObservable
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class CacheRequestActionTest {
    private val server = MockWebServer()
    private val observable = RequestCacheObservable(OkHttpClient())

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun urlAndBuilderBecomeGetRequestsOnTheClient() {
        // Two answers are queued in the order the two calls are made.
        server.enqueue(MockResponse().setBody("tabbar"))
        server.enqueue(MockResponse().setBody("detail"))
        @Suppress("UNCHECKED_CAST")
        val byUrl = RequestCacheFunction(observable).invoke(server.url("/tabbar").toString()) as Observable<Response>
        // blockingFirst waits for the response, so the server has seen the first request before
        // the second is built.
        assertEquals("tabbar", byUrl.blockingFirst().body!!.string())
        val action = CacheRequestAction(YLSimpleProgressDialogInterface.createInstance(observable))
        @Suppress("UNCHECKED_CAST")
        val byBuilder = action.invoke(Request.Builder().url(server.url("/detail"))) as Observable<Response>
        assertEquals("detail", byBuilder.blockingFirst().body!!.string())
        // takeRequest returns the requests in arrival order; substringBeforeLast drops the
        // protocol, so "GET /tabbar HTTP/1.1" becomes "GET /tabbar", which shows the method and
        // path.
        assertEquals("GET /tabbar", server.takeRequest().requestLine.substringBeforeLast(" "))
        assertEquals("GET /detail", server.takeRequest().requestLine.substringBeforeLast(" "))
    }
}
