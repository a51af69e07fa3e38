/*
 * Supplies a LifecycleOwner for injection. It takes a Fragment from the wrapped provider, passes
 * it to FragmentComponentModule.INSTANCE.provideLifeCycleOwner, and throws if the module returns
 * null.
 */
package li.yapp.sdk.core.presentation.di;

import dagger.internal.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class FragmentComponentModule_ProvideLifeCycleOwnerFactory implements Provider<LifecycleOwner> {
    public final Provider<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideLifeCycleOwnerFactory(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentComponentModule_ProvideLifeCycleOwnerFactory create(Provider<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideLifeCycleOwnerFactory(fragmentProvider);
    }

    /**
     * get() routes through this static method, so the module call and the null check run again on
     * every get(). Nothing is cached here, and code that already holds a Fragment can call it
     * directly.
     */
    public static LifecycleOwner provideLifeCycleOwner(Fragment fragment) {
        LifecycleOwner provideLifeCycleOwner = FragmentComponentModule.INSTANCE.provideLifeCycleOwner(fragment);
        // Preconditions.v is applied to the module result before it is returned, so callers of get() receive
        // exactly that checked value.
        Preconditions.checkNotNullFromProvides(provideLifeCycleOwner);
        return provideLifeCycleOwner;
    }

    @Override // javax.inject.Provider
    public LifecycleOwner get() {
        return provideLifeCycleOwner(this.fragmentProvider.get());
    }
}
