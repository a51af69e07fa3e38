/*
 * Checks ScalarConverterFactory as Retrofit's only converter against a MockWebServer. Response
 * bodies become String, Int, Boolean and Char, malformed bodies raise errors, and a Long request
 * body is sent as plain UTF-8 text.
 */
package app.http.converter

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import java.io.IOException

class ScalarConverterFactoryTest {
    interface Api {
        @GET("text") fun text(): Call<String>
        @GET("int") fun int(): Call<Int>
        @GET("boolean") fun boolean(): Call<Boolean>
        @GET("char") fun char(): Call<Char>
        @POST("send") fun send(@Body value: Long): Call<String>
    }

    private val server = MockWebServer()
    /**
     * The factory is the only converter, so it must handle every body type that Api declares.
     */
    private val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(ScalarConverterFactory())
        .build().create(Api::class.java)

    @After
    fun tearDown() = server.shutdown()

    private fun serve(body: String) = server.enqueue(MockResponse().setBody(body))

    @Test
    fun bodiesConvertToScalars() {
        // The responses are queued in order, one for each call below; the trailing space in the
        // first checks that text comes back untrimmed.
        serve("hello "); serve("42"); serve("TRUE"); serve("yes")
        assertEquals("hello ", api.text().execute().body())
        assertEquals(42, api.int().execute().body())
        // Case is ignored: "TRUE" gives true, while any other text, such as "yes" on the next
        // call, gives false rather than an error.
        assertEquals(true, api.boolean().execute().body())
        assertEquals(false, api.boolean().execute().body())
    }

    @Test
    fun bodiesThatAreNoScalarThrow() {
        // The newline is kept, so "42\n" is no valid Int; "ab" has two characters and cannot
        // become one Char, so that call fails with IOException.
        serve("42\n"); serve("ab")
        assertThrows(NumberFormatException::class.java) { api.int().execute() }
        assertThrows(IOException::class.java) { api.char().execute() }
    }

    @Test
    fun valuesAreSentAsPlainText() {
        serve("ok")
        api.send(7L).execute()
        val request = server.takeRequest()
        // 7L is written as the bare text 7, not wrapped in JSON, and the header names plain text
        // in UTF-8.
        assertEquals("7", request.body.readUtf8())
        assertEquals("text/plain; charset=UTF-8", request.getHeader("Content-Type"))
    }
}
