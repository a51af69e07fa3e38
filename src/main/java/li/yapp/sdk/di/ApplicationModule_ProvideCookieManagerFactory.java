/*
 * Wraps ApplicationModule.provideCookieManager as a Dagger Factory with no inputs. get forwards to
 * the static provideCookieManager, which invokes the module and throws a NullPointerException on a
 * null result.
 */
package li.yapp.sdk.di;

import android.webkit.CookieManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides CookieManager from ApplicationModule.provideCookieManager; generated form.
 */
public final class ApplicationModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideCookieManagerFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public CookieManager get() {
        // No state is kept here and every get asks the module again, so whether callers share one
        // CookieManager depends on the module method.
        return provideCookieManager(module);
    }

    public static ApplicationModule_ProvideCookieManagerFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideCookieManagerFactory(module);
    }

    public static CookieManager provideCookieManager(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCookieManager());
    }
}
