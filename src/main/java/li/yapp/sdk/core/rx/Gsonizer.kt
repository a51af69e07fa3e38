/*
 * Converts an OkHttp response into an instance of clazz by parsing its body as JSON with one
 * shared Gson. Before parsing, the request URL and the raw JSON are recorded through
 * YLCrashlytics. When the target type is a YLCommonJSON, the raw Response is attached to the
 * result. A response without a body yields a fresh default instance instead.
 */
package li.yapp.sdk.core.rx

import com.google.gson.GsonBuilder

import io.reactivex.functions.Function

import java.net.MalformedURLException
import java.net.URL

import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.support.YLCrashlytics

import okhttp3.Response

/**
 * 標準の RxJava Mapper を実装し, Response の JSON オブジェクトを与えられたclass のインスタンスにマップします。
 */
internal class Gsonizer<T>(private val clazz: Class<T>) : Function<Response, T> {

    @Throws(Exception::class)
    override fun apply(r: Response): T {
        r.body?.let { body ->
            val url = r.request?.url?.let { url->
                try {
                    // The URL string is round-tripped through java.net.URL, and a malformed value
                    // surfaces as a RuntimeException; a response with no request records "".
                    URL(url.toString()).toString()
                } catch (e: MalformedURLException) {
                    throw RuntimeException(e)
                }
            } ?: ""

            // string() consumes the body, so the text is read once and reused for both logging and
            // parsing.
            val json = body.string()
            YLCrashlytics.setLatestConnection(url, json)

            val result = gson.fromJson<T>(json, clazz)
            if (YLCommonJSON::class.java.isAssignableFrom(clazz)) {
                (result as YLCommonJSON).response = r
            }
            return result
        }
        // This needs an accessible no-argument constructor on clazz, or the reflective call
        // throws.
        return clazz.newInstance()
    }

    companion object {
        private val gson = GsonBuilder().also {
            // Date fields must be in this pattern, ending in a numeric zone offset such as +0900.
            it.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        }.create()
    }
}
