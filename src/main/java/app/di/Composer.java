/*
 * Each call returns a new cached provider, so one instance per id holds only if the returned
 * provider is stored and reused.
 */
package app.di;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Makes the scoped (one instance per component) provider for a binding id of the application
 * component: the id's SwitchingProvider behind a double-checked cache.
 */
final class Composer {
    private Composer() {
    }

    static <T> Provider<T> provider(YappliApplicationComponent component, int id) {
        return DoubleCheck.provider(new YappliApplicationComponent.SwitchingProvider<T>(component, id));
    }
}
