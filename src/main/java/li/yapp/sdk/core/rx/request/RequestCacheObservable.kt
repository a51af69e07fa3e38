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

    companion object
}
