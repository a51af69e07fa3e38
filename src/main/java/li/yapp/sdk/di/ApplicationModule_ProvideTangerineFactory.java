/*
 * Wraps ApplicationModule.provideTangerine as a Dagger Factory with no inputs. get forwards to the
 * static provideTangerine, which calls the module and refuses a null YLTangerine.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import li.yapp.sdk.support.YLTangerine;

/**
 * Provides YLTangerine from ApplicationModule.provideTangerine; generated form.
 */
public final class ApplicationModule_ProvideTangerineFactory implements Factory<YLTangerine> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideTangerineFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public YLTangerine get() {
        // The factory keeps only the module, so repeated get calls each reach the module method.
        return provideTangerine(module);
    }

    public static ApplicationModule_ProvideTangerineFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideTangerineFactory(module);
    }

    public static YLTangerine provideTangerine(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideTangerine());
    }
}
