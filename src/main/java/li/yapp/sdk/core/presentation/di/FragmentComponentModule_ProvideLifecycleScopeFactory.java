/*
 * Builds the Fragment-bound LifecycleCoroutineScope that the graph injects. It pulls the Fragment
 * from fragmentProvider and delegates to FragmentComponentModule.INSTANCE.provideLifecycleScope,
 * refusing a null result.
 */
package li.yapp.sdk.core.presentation.di;

import dagger.internal.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import javax.inject.Provider;

public final class FragmentComponentModule_ProvideLifecycleScopeFactory implements Provider<LifecycleCoroutineScope> {
    public final Provider<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideLifecycleScopeFactory(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentComponentModule_ProvideLifecycleScopeFactory create(Provider<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideLifecycleScopeFactory(fragmentProvider);
    }

    public static LifecycleCoroutineScope provideLifecycleScope(Fragment fragment) {
        LifecycleCoroutineScope provideLifecycleScope = FragmentComponentModule.INSTANCE.provideLifecycleScope(fragment);
        // Preconditions.v is applied to the module result before it is returned, so callers receive exactly
        // that checked value.
        Preconditions.checkNotNullFromProvides(provideLifecycleScope);
        return provideLifecycleScope;
    }

    @Override // javax.inject.Provider
    public LifecycleCoroutineScope get() {
        // The Fragment is requested from fragmentProvider on each call. That provider decides
        // whether the same Fragment, and so the same scope, comes back each time.
        return provideLifecycleScope(this.fragmentProvider.get());
    }
}
