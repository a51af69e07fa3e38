/*
 * Serves the YLMainViewModel key string as a Provider; create always returns one holder-held
 * instance, and get and provide both fetch the key from KeyModule.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YLMainViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {

    /**
     * The nested holder class is loaded, and the instance built, only when create first reads it.
     */
    public static final class SingletonHolder {
        public static final YLMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLMainViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public String get() {
        return provide();
    }

    public static YLMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static String provide() {
        String key = YLMainViewModel_HiltModules.KeyModule.provide();
        // Passes the key to Preconditions.checkNotNullFromProvides before it is returned; every call yields the same string.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }
}
