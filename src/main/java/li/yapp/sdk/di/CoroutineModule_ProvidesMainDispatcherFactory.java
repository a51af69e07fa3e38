/*
 * Wraps CoroutineModule.providesMainDispatcher as a Dagger Factory with no inputs. get forwards to
 * the static helper, which calls the module and refuses null.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provides CoroutineDispatcher from CoroutineModule.providesMainDispatcher; generated form.
 */
public final class CoroutineModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
    private final CoroutineModule module;

    public CoroutineModule_ProvidesMainDispatcherFactory(CoroutineModule module) {
        this.module = module;
    }

    @Override
    public CoroutineDispatcher get() {
        // Dispatchers.Main is one shared object, so every get returns the same dispatcher, which
        // runs work on the main thread.
        return providesMainDispatcher(module);
    }

    public static CoroutineModule_ProvidesMainDispatcherFactory create(CoroutineModule module) {
        return new CoroutineModule_ProvidesMainDispatcherFactory(module);
    }

    public static CoroutineDispatcher providesMainDispatcher(CoroutineModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesMainDispatcher());
    }
}
