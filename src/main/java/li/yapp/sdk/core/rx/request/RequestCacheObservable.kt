package li.yapp.sdk.core.rx.request

import io.reactivex.Observable

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class RequestCacheObservable (
    val client: OkHttpClient
) {
    /**
     * The call runs synchronously on the subscribing thread. An exception from execute() is
     * delivered to the emitter as onError.
     */
    fun create(requestBuilder: Request.Builder): Observable<Response> = Observable.create { emitter ->
        emitter.onNext(client.newCall(requestBuilder.build()).execute())
        emitter.onComplete()
    }

    /**
     * GETs [url] and emits the response body as text; a response that is not 2xx is an error.
     */
    fun request(url: String): Observable<String> =
        create(Request.Builder().url(url).get()).map { response ->
            response.use {
                if (!it.isSuccessful) throw java.io.IOException("HTTP ${it.code} for $url")
                it.body?.string().orEmpty()
            }
        }

    companion object
}
