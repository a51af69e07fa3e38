package li.yapp.sdk.core.presentation.di;

import androidx.activity.n_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import hi.a_2;

/**
 * Provider of the fragment's view LifecycleOwner, which exists only while the fragment has a view;
 * resolving outside that window depends on FragmentComponentModule.
 */
public final class FragmentComponentModule_ProvideViewLifecycleOwnerFactory implements a_2<LifecycleOwner> {
    public final a_2<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideViewLifecycleOwnerFactory(a_2<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentComponentModule_ProvideViewLifecycleOwnerFactory create(a_2<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideViewLifecycleOwnerFactory(fragmentProvider);
    }

    public static LifecycleOwner provideViewLifecycleOwner(Fragment fragment) {
        LifecycleOwner provideViewLifecycleOwner = FragmentComponentModule.INSTANCE.provideViewLifecycleOwner(fragment);
        // n_2.v is applied to the module result before it is returned to callers.
        n_2.v(provideViewLifecycleOwner);
        return provideViewLifecycleOwner;
    }

    @Override // hi.a_2
    public LifecycleOwner get() {
        return provideViewLifecycleOwner(this.fragmentProvider.get());
    }
}
