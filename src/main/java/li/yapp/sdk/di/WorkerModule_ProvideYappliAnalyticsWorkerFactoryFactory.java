/*
 * Wraps WorkerModule.provideYappliAnalyticsWorkerFactory as a Dagger Factory with three inputs:
 * the Application, the YLAdIDManager and the YappliAnalyticsDataDao. create stores the module and
 * the three providers. get resolves them in that order and passes them to the static helper, which
 * calls the module and refuses a null ChildWorkerFactory.
 */
package li.yapp.sdk.di;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;

/**
 * Provides ChildWorkerFactory from WorkerModule.provideYappliAnalyticsWorkerFactory; generated form.
 */
public final class WorkerModule_ProvideYappliAnalyticsWorkerFactoryFactory implements Factory<ChildWorkerFactory> {
    private final WorkerModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<YLAdIDManager> ylAdIdManagerProvider;
    private final Provider<YappliAnalyticsDataDao> yappliAnalyticsDataDaoProvider;

    public WorkerModule_ProvideYappliAnalyticsWorkerFactoryFactory(WorkerModule module, Provider<Application> applicationProvider, Provider<YLAdIDManager> ylAdIdManagerProvider, Provider<YappliAnalyticsDataDao> yappliAnalyticsDataDaoProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.ylAdIdManagerProvider = ylAdIdManagerProvider;
        this.yappliAnalyticsDataDaoProvider = yappliAnalyticsDataDaoProvider;
    }

    @Override
    public ChildWorkerFactory get() {
        // All three providers are queried on every get. The ChildWorkerFactory returned captures
        // the manager and the dao resolved at that call, so every worker it later creates uses
        // those same objects.
        return provideYappliAnalyticsWorkerFactory(module, applicationProvider.get(), ylAdIdManagerProvider.get(), yappliAnalyticsDataDaoProvider.get());
    }

    public static WorkerModule_ProvideYappliAnalyticsWorkerFactoryFactory create(WorkerModule module, Provider<Application> applicationProvider, Provider<YLAdIDManager> ylAdIdManagerProvider, Provider<YappliAnalyticsDataDao> yappliAnalyticsDataDaoProvider) {
        return new WorkerModule_ProvideYappliAnalyticsWorkerFactoryFactory(module, applicationProvider, ylAdIdManagerProvider, yappliAnalyticsDataDaoProvider);
    }

    /**
     * Static form for callers that already hold the three dependencies, with the same null check.
     */
    public static ChildWorkerFactory provideYappliAnalyticsWorkerFactory(WorkerModule instance, Application application, YLAdIDManager ylAdIdManager, YappliAnalyticsDataDao yappliAnalyticsDataDao) {
        return Preconditions.checkNotNullFromProvides(instance.provideYappliAnalyticsWorkerFactory(application, ylAdIdManager, yappliAnalyticsDataDao));
    }
}
