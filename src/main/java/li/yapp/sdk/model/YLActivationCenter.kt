package li.yapp.sdk.model

import android.content.Context
import android.net.Uri
import app.splash.rx.RequestCacheFunction
import app.splash.rx.TabbarJsonParser
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import li.yapp.sdk.core.rx.request.RequestCacheObservable
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import okhttp3.Response

/**
 * Activates the app with its activation code: GETs the tab bar JSON (api/tabbar, the code as
 * its "code" parameter when there is one) and parses it. An answer that is not 2xx is an error.
 */
class YLActivationCenter private constructor(
    private val context: Context,
    private val requestCacheObservable: RequestCacheObservable
) {
    /**
     * Emits the parsed tab bar JSON on the main thread; the request runs on the io scheduler.
     */
    fun activateWithActivationCodeObservable(activationCode: String): Observable<YLTabbarJSON> {
        val url = Uri.parse(YLAPIUtil.getAbsoluteUrl(context, "api/tabbar")).buildUpon().apply {
            if (activationCode.isNotEmpty()) appendQueryParameter("code", activationCode)
        }.build().toString()
        val request = RequestCacheFunction(requestCacheObservable)
        return Observable.just(url)
            .subscribeOn(Schedulers.io())
            .flatMap { @Suppress("UNCHECKED_CAST") (request.invoke(it) as Observable<Response>) }
            .map { response ->
                if (!response.isSuccessful) {
                    response.close()
                    throw IOException("HTTP ${response.code} for $url")
                }
                TabbarJsonParser.INSTANCE.invoke(response) as YLTabbarJSON
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        @JvmStatic
        fun defaultCenter(context: Context, requestCacheObservable: RequestCacheObservable): YLActivationCenter =
            YLActivationCenter(context.applicationContext, requestCacheObservable)
    }
}
