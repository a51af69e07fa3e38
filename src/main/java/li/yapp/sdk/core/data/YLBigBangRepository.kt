/*
 * Supplies the advertising-id JSON and sends the bootstrap request. getAdidJson reads the stored
 * id; if that read fails, it makes a random UUID, tries to save it, and emits it even when the
 * save fails. requestBootstrap builds a GET for the absolute bootstrap URL and reports only
 * whether the answer was successful.
 */
package li.yapp.sdk.core.data

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Observable
import java.io.IOException
import java.util.UUID
import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource
import li.yapp.sdk.core.rx.request.RequestCacheObservable
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Request

/**
 * The app's first request at start (api/bootstrap), sent with its advertising id.
 */
class YLBigBangRepository(
    private val context: Context,
    private val localDataSource: YLBigBangLocalDataSource,
    private val requestCacheObservable: RequestCacheObservable
) {
    /**
     * The stored advertising id; when none is stored yet (no SKU or no id), a new random id is
     * made and kept if it can be.
     */
    fun getAdidJson(): Observable<YLBigBangJSON> =
        localDataSource.getAdidJson().onErrorResumeNext(
            Observable.fromCallable { YLBigBangJSON(UUID.randomUUID().toString()) }
                .flatMap { json -> localDataSource.saveAdid(json).onErrorComplete().andThen(Observable.just(json)) }
        )

    /**
     * GETs api/bootstrap with [headers]; an answer that is not 2xx is an error.
     */
    fun requestBootstrap(headers: Map<String, String>): Completable {
        // The relative path is resolved against the app's API base by YLAPIUtil.
        val url = YLAPIUtil.getAbsoluteUrl(context, "api/bootstrap")
        // The given map becomes the request's complete header set.
        val request = Request.Builder().url(url).headers(headers.toHeaders()).get()
        // Each response is closed by use before the Completable is returned, so no body is read
        // here.
        return requestCacheObservable.create(request).flatMapCompletable { response ->
            response.use {
                // isSuccessful covers codes 200 to 299; any other code becomes an IOException
                // naming the code and URL.
                if (it.isSuccessful) Completable.complete() else Completable.error(IOException("HTTP ${it.code} for $url"))
            }
        }
    }

    companion object
}
