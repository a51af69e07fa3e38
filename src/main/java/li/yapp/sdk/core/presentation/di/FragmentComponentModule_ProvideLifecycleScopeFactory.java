package li.yapp.sdk.core.presentation.di;

import androidx.activity.n_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import hi.a_2;

/**
 * Provider of a LifecycleCoroutineScope tied to the fragment; nothing is cached, so every get()
 * asks the fragment provider again.
 */
public final class FragmentComponentModule_ProvideLifecycleScopeFactory implements a_2<LifecycleCoroutineScope> {
    public final a_2<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideLifecycleScopeFactory(a_2<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentComponentModule_ProvideLifecycleScopeFactory create(a_2<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideLifecycleScopeFactory(fragmentProvider);
    }

    public static LifecycleCoroutineScope provideLifecycleScope(Fragment fragment) {
        LifecycleCoroutineScope provideLifecycleScope = FragmentComponentModule.INSTANCE.provideLifecycleScope(fragment);
        // n_2.v is applied to the module result before it is returned, so callers receive exactly
        // that checked value.
        n_2.v(provideLifecycleScope);
        return provideLifecycleScope;
    }

    @Override // hi.a_2
    public LifecycleCoroutineScope get() {
        return provideLifecycleScope(this.fragmentProvider.get());
    }
}
