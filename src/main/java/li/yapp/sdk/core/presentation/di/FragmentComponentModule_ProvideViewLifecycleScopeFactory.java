package li.yapp.sdk.core.presentation.di;

import androidx.activity.n_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import hi.a_2;

/**
 * Provider of a coroutine scope bound to the fragment's view lifecycle rather than the fragment's;
 * each get() resolves it again.
 */
public final class FragmentComponentModule_ProvideViewLifecycleScopeFactory implements a_2<LifecycleCoroutineScope> {
    public final a_2<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideViewLifecycleScopeFactory(a_2<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentComponentModule_ProvideViewLifecycleScopeFactory create(a_2<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideViewLifecycleScopeFactory(fragmentProvider);
    }

    public static LifecycleCoroutineScope provideViewLifecycleScope(Fragment fragment) {
        LifecycleCoroutineScope provideViewLifecycleScope = FragmentComponentModule.INSTANCE.provideViewLifecycleScope(fragment);
        // n_2.v is applied to the module result before it is returned to callers.
        n_2.v(provideViewLifecycleScope);
        return provideViewLifecycleScope;
    }

    @Override // hi.a_2
    public LifecycleCoroutineScope get() {
        return provideViewLifecycleScope(this.fragmentProvider.get());
    }
}
