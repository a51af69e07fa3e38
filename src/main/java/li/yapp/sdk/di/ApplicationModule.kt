/*
 * Provider functions for app-wide objects built from the application or its context: system
 * services, a Coil image loader over the shared OkHttpClient, the Room database, a clock, and
 * location clients from DeviceLocation. Gson, the image loader, the database and YLTangerine are
 * built anew on each call.
 */
package li.yapp.sdk.di

import li.yapp.sdk.stub.DeviceLocation
import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.webkit.CookieManager
import androidx.room.Room
import coil.ImageLoader
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.SettingsClient
import com.google.gson.Gson
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import li.yapp.sdk.core.domain.entity.DateTime
import li.yapp.sdk.support.YLTangerine
import okhttp3.OkHttpClient

/**
 * App-wide objects made from the application context.
 */
class ApplicationModule {

    /**
     * Throws ClassCastException if the app's Application class is not a BaseApplication.
     */
    fun customApplication(application: Application): BaseApplication = application as BaseApplication

    /**
     * Hands out the AnalyticsManager object itself instead of building one, so every user shares
     * it.
     */
    fun provideAnalyticsManager(): AnalyticsManager = AnalyticsManager

    /**
     * Image requests from this loader go through the given OkHttpClient, so that client's
     * interceptors and cache settings apply.
     */
    fun provideCoilImageLoader(context: Context, okHttpClient: OkHttpClient): ImageLoader =
        ImageLoader.Builder(context).okHttpClient(okHttpClient).build()

    fun provideCookieManager(): CookieManager = CookieManager.getInstance()

    /**
     * The lambda reads the clock on every call, giving epoch milliseconds at that moment rather
     * than at creation.
     */
    fun provideDateTime(): DateTime = DateTime { System.currentTimeMillis() }

    /** The device's location is a stand-in here (no Play services): [DeviceLocation]. */
    fun provideFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        DeviceLocation.fusedLocationProviderClient()

    fun provideSettingsClient(context: Context): SettingsClient = DeviceLocation.settingsClient()

    fun provideGson(): Gson = Gson()

    fun provideResources(context: Context): Resources = context.resources

    /**
     * Room opens the database lazily on first use. Each call builds a separate database object
     * over the same DATABASE_NAME file.
     */
    fun provideRoom(context: Context): RoomDatabaseConfiguration =
        Room.databaseBuilder(context, RoomDatabaseConfiguration::class.java, RoomDatabaseConfiguration.DATABASE_NAME).build()

    fun provideYLDefaultManager(context: Context): YLDefaultManager = YLDefaultManager.getInstance(context)

    fun provideTangerine(): YLTangerine = YLTangerine()

    fun accountManager(context: Context): AccountManager = AccountManager.get(context)
}
