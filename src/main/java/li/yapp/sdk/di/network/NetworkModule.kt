/*
 * Hands the building of the YLService to YLRetrofitModule.provideYLService, passing the
 * application along.
 */
package li.yapp.sdk.di.network

import android.app.Application
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.api.YLService

/**
 * The API service on the app's base URL.
 */
class NetworkModule {

    fun service(application: Application): YLService = YLRetrofitModule.provideYLService(application)
}
