package li.yapp.sdk.core.presentation.di;

import androidx.activity.n_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import hi.a_2;

/**
 * Provider of the fragment's own LifecycleOwner; each get() resolves the fragment anew and
 * delegates to FragmentComponentModule.
 */
public final class FragmentComponentModule_ProvideLifeCycleOwnerFactory implements a_2<LifecycleOwner> {
    public final a_2<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideLifeCycleOwnerFactory(a_2<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentComponentModule_ProvideLifeCycleOwnerFactory create(a_2<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideLifeCycleOwnerFactory(fragmentProvider);
    }

    public static LifecycleOwner provideLifeCycleOwner(Fragment fragment) {
        LifecycleOwner provideLifeCycleOwner = FragmentComponentModule.INSTANCE.provideLifeCycleOwner(fragment);
        // n_2.v is applied to the module result before it is returned, so callers of get() receive
        // exactly that checked value.
        n_2.v(provideLifeCycleOwner);
        return provideLifeCycleOwner;
    }

    @Override // hi.a_2
    public LifecycleOwner get() {
        return provideLifeCycleOwner(this.fragmentProvider.get());
    }
}
