package li.yapp.sdk.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import li.yapp.sdk.support.YLTangerine;

/**
 * Provides YLTangerine from ApplicationModule.provideTangerine; generated form.
 */
public final class ApplicationModule_ProvideTangerineFactory implements Factory<YLTangerine> {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideTangerineFactory(ApplicationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public YLTangerine get() {
        return provideTangerine(module, contextProvider.get());
    }

    public static ApplicationModule_ProvideTangerineFactory create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideTangerineFactory(module, contextProvider);
    }

    public static YLTangerine provideTangerine(ApplicationModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideTangerine(context));
    }
}
