/*
 * Hilt entry point installed in SingletonComponent. Code that Hilt does not construct can obtain
 * it with EntryPointAccessors.fromApplication on the application context and then call these
 * accessors. Each accessor asks the singleton graph for its return type, so every type listed must
 * be bound there or the graph fails to build. Whether repeated calls return the same object
 * depends on how that type is bound, not on this interface.
 */
package li.yapp.sdk.di

import android.webkit.CookieManager
import com.google.gson.Gson
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.analytics.FirebaseAnalyticsProxy
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher
import li.yapp.sdk.core.rx.request.RequestCacheObservable
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository
import li.yapp.sdk.features.notification.YLNotifier
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.model.api.YLService
import okhttp3.OkHttpClient

/**
 * App-wide objects for code the graph does not construct (e.g. callbacks made from a class name).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApplicationEntryPoint {
    fun anywhereActivityResultLauncher(): AnywhereActivityResultLauncher

    fun authenticationManager(): AuthenticationManager

    fun billingManager(): BillingManager

    fun cookieManager(): CookieManager

    fun valviLiaFreeWordSearchRepository(): YLValviLiaFreeWordSearchRepository

    fun favoriteRepository(): YLFavoriteRepository

    fun firebaseAnalyticsProxy(): FirebaseAnalyticsProxy

    fun gson(): Gson

    fun notifier(): YLNotifier

    fun okHttpClient(): OkHttpClient

    fun requestCacheObservable(): RequestCacheObservable

    fun router(): Router

    fun service(): YLService

    fun yappliDataHubProxy(): YappliDataHubProxy

    fun ylAdIdManager(): YLAdIDManager

    /**
     * Named by its full package instead of an import; it behaves like every other accessor here.
     */
    fun locationRepository(): li.yapp.sdk.core.data.LocationRepository
}
