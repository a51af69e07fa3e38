/*
 * Wraps ApplicationModule.provideDateTime as a Dagger Factory with no inputs. get delegates to the
 * static provideDateTime, which calls the module and rejects null.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import li.yapp.sdk.core.domain.entity.DateTime;

/**
 * Provides DateTime from ApplicationModule.provideDateTime; generated form.
 */
public final class ApplicationModule_ProvideDateTimeFactory implements Factory<DateTime> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideDateTimeFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public DateTime get() {
        return provideDateTime(module);
    }

    public static ApplicationModule_ProvideDateTimeFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideDateTimeFactory(module);
    }

    public static DateTime provideDateTime(ApplicationModule instance) {
        // A null DateTime from the module surfaces here as a NullPointerException instead of
        // reaching the class being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideDateTime());
    }
}
