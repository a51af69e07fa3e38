/*
 * Dagger factory around ApplicationModule.accountManager. get pulls a Context from its provider
 * and calls the module, and the static accountManager lets callers skip the factory object.
 */
package li.yapp.sdk.di;

import android.accounts.AccountManager;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AccountManager from ApplicationModule.accountManager; generated form.
 */
public final class ApplicationModule_AccountManagerFactory implements Factory<AccountManager> {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;

    public ApplicationModule_AccountManagerFactory(ApplicationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AccountManager get() {
        // A Context is requested from contextProvider on every get.
        return accountManager(module, contextProvider.get());
    }

    public static ApplicationModule_AccountManagerFactory create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_AccountManagerFactory(module, contextProvider);
    }

    public static AccountManager accountManager(ApplicationModule instance, Context context) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null never reaches the graph.
        return Preconditions.checkNotNullFromProvides(instance.accountManager(context));
    }
}
