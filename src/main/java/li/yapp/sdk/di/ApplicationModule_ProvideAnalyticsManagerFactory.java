/*
 * Adapts ApplicationModule.provideAnalyticsManager to Dagger's Factory contract. It needs no
 * inputs, so get only forwards to the static helper, which lets callers reach the module without a
 * factory instance.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import li.yapp.sdk.analytics.AnalyticsManager;

/**
 * Provides AnalyticsManager from ApplicationModule.provideAnalyticsManager; generated form.
 */
public final class ApplicationModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideAnalyticsManagerFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public AnalyticsManager get() {
        return provideAnalyticsManager(module);
    }

    public static ApplicationModule_ProvideAnalyticsManagerFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideAnalyticsManagerFactory(module);
    }

    public static AnalyticsManager provideAnalyticsManager(ApplicationModule instance) {
        // checkNotNullFromProvides turns a null AnalyticsManager from the module into a
        // NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager());
    }
}
