/*
 * Wraps CoroutineModule.providesDefaultDispatcher as a Dagger Factory with no inputs. get forwards
 * to the static helper, which calls the module and refuses null.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provides CoroutineDispatcher from CoroutineModule.providesDefaultDispatcher; generated form.
 */
public final class CoroutineModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
    private final CoroutineModule module;

    public CoroutineModule_ProvidesDefaultDispatcherFactory(CoroutineModule module) {
        this.module = module;
    }

    @Override
    public CoroutineDispatcher get() {
        // The module returns Dispatchers.Default, a single shared object, so every get yields the
        // same dispatcher even though nothing is cached here.
        return providesDefaultDispatcher(module);
    }

    public static CoroutineModule_ProvidesDefaultDispatcherFactory create(CoroutineModule module) {
        return new CoroutineModule_ProvidesDefaultDispatcherFactory(module);
    }

    public static CoroutineDispatcher providesDefaultDispatcher(CoroutineModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesDefaultDispatcher());
    }
}
