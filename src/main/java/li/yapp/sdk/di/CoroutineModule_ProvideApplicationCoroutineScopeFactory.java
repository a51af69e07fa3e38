/*
 * Wraps CoroutineModule.provideApplicationCoroutineScope as a Dagger Factory with no inputs. get
 * forwards to the static helper, which calls the module and rejects a null scope.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Provides CoroutineScope from CoroutineModule.provideApplicationCoroutineScope; generated form.
 */
public final class CoroutineModule_ProvideApplicationCoroutineScopeFactory implements Factory<CoroutineScope> {
    private final CoroutineModule module;

    public CoroutineModule_ProvideApplicationCoroutineScopeFactory(CoroutineModule module) {
        this.module = module;
    }

    @Override
    public CoroutineScope get() {
        // The module builds a new CoroutineScope and SupervisorJob on every call, so two get calls
        // return two scopes, and cancelling one leaves the other running.
        return provideApplicationCoroutineScope(module);
    }

    public static CoroutineModule_ProvideApplicationCoroutineScopeFactory create(CoroutineModule module) {
        return new CoroutineModule_ProvideApplicationCoroutineScopeFactory(module);
    }

    public static CoroutineScope provideApplicationCoroutineScope(CoroutineModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideApplicationCoroutineScope());
    }
}
