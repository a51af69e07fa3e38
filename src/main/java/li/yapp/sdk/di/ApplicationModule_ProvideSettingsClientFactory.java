/*
 * Wraps ApplicationModule.provideSettingsClient as a Dagger Factory that depends on a Context.
 * create stores the module and the context provider. get resolves the context on each call and
 * hands it to the static provideSettingsClient, which calls the module and throws a
 * NullPointerException on null.
 */
package li.yapp.sdk.di;

import android.content.Context;
import com.google.android.gms.location.SettingsClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides SettingsClient from ApplicationModule.provideSettingsClient; generated form.
 */
public final class ApplicationModule_ProvideSettingsClientFactory implements Factory<SettingsClient> {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideSettingsClientFactory(ApplicationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SettingsClient get() {
        return provideSettingsClient(module, contextProvider.get());
    }

    public static ApplicationModule_ProvideSettingsClientFactory create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideSettingsClientFactory(module, contextProvider);
    }

    public static SettingsClient provideSettingsClient(ApplicationModule instance, Context context) {
        // The null check makes a missing SettingsClient fail when it is provided, not later when a
        // caller first uses it.
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsClient(context));
    }
}
