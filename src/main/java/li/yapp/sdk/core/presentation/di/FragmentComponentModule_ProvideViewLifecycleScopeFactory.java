/*
 * Provides a LifecycleCoroutineScope for a Fragment's view by handing the injected Fragment to
 * FragmentComponentModule.INSTANCE.provideViewLifecycleScope. A null returned by the module is
 * rejected before injection.
 */
package li.yapp.sdk.core.presentation.di;

import dagger.internal.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import javax.inject.Provider;

public final class FragmentComponentModule_ProvideViewLifecycleScopeFactory implements Provider<LifecycleCoroutineScope> {
    public final Provider<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideViewLifecycleScopeFactory(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentComponentModule_ProvideViewLifecycleScopeFactory create(Provider<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideViewLifecycleScopeFactory(fragmentProvider);
    }

    public static LifecycleCoroutineScope provideViewLifecycleScope(Fragment fragment) {
        LifecycleCoroutineScope provideViewLifecycleScope = FragmentComponentModule.INSTANCE.provideViewLifecycleScope(fragment);
        // Preconditions.v is applied to the module result before it is returned to callers.
        Preconditions.checkNotNullFromProvides(provideViewLifecycleScope);
        return provideViewLifecycleScope;
    }

    @Override // javax.inject.Provider
    public LifecycleCoroutineScope get() {
        // The provider is not memoised: each call asks fragmentProvider again and runs the module
        // method again. Callers should therefore request the scope when the Fragment is in the
        // state the module expects.
        return provideViewLifecycleScope(this.fragmentProvider.get());
    }
}
