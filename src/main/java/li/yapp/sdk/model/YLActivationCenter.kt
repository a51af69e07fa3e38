/*
 * Fetches the tab bar document for an activation code. The URL is built from api/tabbar, requested
 * through RequestCacheObservable on an IO thread, parsed into YLTabbarJSON with the shared Gson
 * and delivered on the main thread. Instances come only from defaultCenter.
 */
package li.yapp.sdk.model

import android.content.Context
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.core.rx.request.RequestCacheObservable
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * Activates the app with its activation code: reads the tab bar document for that code.
 */
class YLActivationCenter private constructor(
    private val context: Context,
    private val requestCacheObservable: RequestCacheObservable,
) {
    /**
     * The tab bar document for [activationCode], read on an IO thread and delivered on the main
     * thread.
     */
    fun activateWithActivationCodeObservable(activationCode: String?): Observable<YLTabbarJSON> {
        val base = YLAPIUtil.getAbsoluteUrl(context, "api/tabbar")
        // Uri.Builder encodes the code and appends it as code=..., while a null or empty code
        // leaves the URL bare.
        val url = if (activationCode.isNullOrEmpty()) base
        else android.net.Uri.parse(base).buildUpon().appendQueryParameter("code", activationCode).build().toString()
        // Each subscription sends the request again, and failures of the request or the parsing
        // reach onError on the main thread.
        return Observable.just(url)
            .subscribeOn(Schedulers.io())
            .flatMap { requestCacheObservable.request(it) }
            .map { YLGsonUtil.gson().fromJson(it, YLTabbarJSON::class.java) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        /**
         * Keeps the application context, so a center never holds on to an Activity; each call
         * makes a new center.
         */
        @JvmStatic
        fun defaultCenter(context: Context, requestCacheObservable: RequestCacheObservable): YLActivationCenter =
            YLActivationCenter(context.applicationContext, requestCacheObservable)

        /**
         * Applies a converter step of the activation chain.
         */
        @JvmStatic
        fun invokeConverter(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Applies a mapper step of the activation chain.
         */
        @JvmStatic
        fun invokeMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}
