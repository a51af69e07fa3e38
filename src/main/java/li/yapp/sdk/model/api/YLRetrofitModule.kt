/*
 * Creates YLService instances from an OkHttpClient, either new or given, on the base URL from
 * YLAPIUtil, with two converters and an RxJava 2 call adapter.
 */
package li.yapp.sdk.model.api

import android.content.Context
import app.http.converter.ScalarConverterFactory
import li.yapp.sdk.core.util.YLAPIUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import com.google.gson.Gson

/**
 * Builds [YLService] on the app's base URL (see [YLAPIUtil]): scalars (String, numbers) first,
 * then JSON through Gson.
 */
object YLRetrofitModule {

    @JvmStatic
    fun provideYLService(context: Context): YLService = createYLService(context, true)

    @JvmStatic
    fun createYLService(context: Context, followRedirects: Boolean): YLService {
        // Each call makes a fresh client, so no connection pool or dispatcher is shared with other
        // services; with false, 3xx answers are returned as they are.
        val client = OkHttpClient.Builder()
            .followRedirects(followRedirects)
            .followSslRedirects(followRedirects)
            .build()
        return createYLService(context, client)
    }

    @JvmStatic
    fun createYLService(context: Context, client: OkHttpClient): YLService =
        Retrofit.Builder()
            .baseUrl(YLAPIUtil.baseUrl(context))
            .client(client)
            .addConverterFactory(ScalarConverterFactory())
            .addConverterFactory(YLGsonConverterFactory(Gson()))
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .build()
            .create(YLService::class.java)
}
