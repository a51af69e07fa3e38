/*
 * Wraps CoroutineModule.providesIoDispatcher as a Dagger Factory with no inputs. get forwards to
 * the static helper, which calls the module and checks for null.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provides CoroutineDispatcher from CoroutineModule.providesIoDispatcher; generated form.
 */
public final class CoroutineModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
    private final CoroutineModule module;

    public CoroutineModule_ProvidesIoDispatcherFactory(CoroutineModule module) {
        this.module = module;
    }

    @Override
    public CoroutineDispatcher get() {
        // Dispatchers.IO is a single shared dispatcher, so repeated get calls return the same
        // instance.
        return providesIoDispatcher(module);
    }

    public static CoroutineModule_ProvidesIoDispatcherFactory create(CoroutineModule module) {
        return new CoroutineModule_ProvidesIoDispatcherFactory(module);
    }

    public static CoroutineDispatcher providesIoDispatcher(CoroutineModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesIoDispatcher());
    }
}
