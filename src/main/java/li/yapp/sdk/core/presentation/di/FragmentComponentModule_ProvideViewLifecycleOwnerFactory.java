/*
 * Provides the LifecycleOwner for a Fragment's view through
 * FragmentComponentModule.INSTANCE.provideViewLifecycleOwner. It is fed by the Fragment provider
 * given at construction, and a null module result causes a throw instead of an injected null.
 */
package li.yapp.sdk.core.presentation.di;

import dagger.internal.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class FragmentComponentModule_ProvideViewLifecycleOwnerFactory implements Provider<LifecycleOwner> {
    public final Provider<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideViewLifecycleOwnerFactory(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentComponentModule_ProvideViewLifecycleOwnerFactory create(Provider<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideViewLifecycleOwnerFactory(fragmentProvider);
    }

    public static LifecycleOwner provideViewLifecycleOwner(Fragment fragment) {
        LifecycleOwner provideViewLifecycleOwner = FragmentComponentModule.INSTANCE.provideViewLifecycleOwner(fragment);
        // Preconditions.v is applied to the module result before it is returned to callers.
        Preconditions.checkNotNullFromProvides(provideViewLifecycleOwner);
        return provideViewLifecycleOwner;
    }

    @Override // javax.inject.Provider
    public LifecycleOwner get() {
        // Every get() fetches the Fragment anew and recomputes the owner without keeping any
        // result. Which owner comes back depends on the Fragment's state at the moment of the
        // call.
        return provideViewLifecycleOwner(this.fragmentProvider.get());
    }
}
