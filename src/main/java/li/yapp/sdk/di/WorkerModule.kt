/*
 * Routes WorkManager worker creation through injected factories. WorkerModule wraps a map from
 * worker class to ChildWorkerFactory provider in an AppWorkerFactory. WorkManager then passes
 * class names to createWorker, which picks the matching child factory.
 */
package li.yapp.sdk.di

import android.app.Application
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.model.database.YappliAnalyticsDataDao

/**
 * Makes one kind of worker with its dependencies.
 */
fun interface ChildWorkerFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}

/**
 * WorkManager's factory: finds the child factory for the worker class named and lets it make the
 * worker; an unknown class gives null (WorkManager then falls back to its default).
 */
class AppWorkerFactory(
    private val workerFactories: Map<Class<out ListenableWorker>, Provider<ChildWorkerFactory>>,
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        // A linear scan compares Class.getName. A nested worker such as YappliDataHubProxy.Worker
        // therefore matches only the name li.yapp.sdk.analytics.YappliDataHubProxy$Worker.
        val entry = workerFactories.entries.firstOrNull { it.key.name == workerClassName } ?: return null
        // The child factory's provider is resolved only after a match, so factories for other
        // worker kinds are not built here.
        return entry.value.get().create(appContext, workerParameters)
    }
}

class WorkerModule {

    fun provideWorkerFactory(
        workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<ChildWorkerFactory>>,
    ): WorkerFactory = AppWorkerFactory(workerFactories)

    /**
     * The returned lambda captures the manager and the dao once. Every worker it creates shares
     * them and takes the appContext and params that WorkManager passes in.
     */
    fun provideYappliAnalyticsWorkerFactory(
        application: Application,
        ylAdIdManager: YLAdIDManager,
        yappliAnalyticsDataDao: YappliAnalyticsDataDao,
    ): ChildWorkerFactory = ChildWorkerFactory { appContext, params ->
        YappliDataHubProxy.Worker(appContext, params, ylAdIdManager, yappliAnalyticsDataDao)
    }
}
