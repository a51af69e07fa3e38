/*
 * Wraps WorkerModule.provideWorkerFactory as a Dagger Factory whose input is a map from worker
 * class to ChildWorkerFactory provider. create stores the module and the map provider. get
 * resolves the map and passes it to the static provideWorkerFactory, which calls the module and
 * rejects null.
 */
package li.yapp.sdk.di;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/**
 * Provides WorkerFactory from WorkerModule.provideWorkerFactory; generated form.
 */
public final class WorkerModule_ProvideWorkerFactoryFactory implements Factory<WorkerFactory> {
    private final WorkerModule module;
    private final Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider;

    public WorkerModule_ProvideWorkerFactoryFactory(WorkerModule module, Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
        this.module = module;
        this.workerFactoriesProvider = workerFactoriesProvider;
    }

    @Override
    public WorkerFactory get() {
        // Each get builds a new AppWorkerFactory holding the map resolved at that moment. The
        // child factories in the map stay behind their providers until a worker of their class is
        // requested.
        return provideWorkerFactory(module, workerFactoriesProvider.get());
    }

    public static WorkerModule_ProvideWorkerFactoryFactory create(WorkerModule module, Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
        return new WorkerModule_ProvideWorkerFactoryFactory(module, workerFactoriesProvider);
    }

    public static WorkerFactory provideWorkerFactory(WorkerModule instance, Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactories) {
        return Preconditions.checkNotNullFromProvides(instance.provideWorkerFactory(workerFactories));
    }
}
