/*
 * Supplies YLPointCardRepository from a Context and the API service, building a new repository on
 * every call.
 */
package li.yapp.sdk.features.point2.di

import android.content.Context
import li.yapp.sdk.features.point2.data.YLPointCardRepository
import li.yapp.sdk.model.api.YLService

/**
 * The point card's repository, built on the app's API service.
 */
class Point2Module {

    fun repository(context: Context, service: YLService): YLPointCardRepository =
        YLPointCardRepository(context, service)
}
