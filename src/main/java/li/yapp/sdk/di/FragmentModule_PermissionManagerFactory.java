/*
 * Wraps FragmentModule.permissionManager as a Dagger Factory fed by a Fragment provider. create
 * stores the module and that provider. get resolves the fragment and passes it to the static
 * permissionManager, which calls the module and throws a NullPointerException on null.
 */
package li.yapp.sdk.di;

import androidx.fragment.app.Fragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.PermissionManager;

/**
 * Provides PermissionManager from FragmentModule.permissionManager; generated form.
 */
public final class FragmentModule_PermissionManagerFactory implements Factory<PermissionManager> {
    private final FragmentModule module;
    private final Provider<Fragment> fragmentProvider;

    public FragmentModule_PermissionManagerFactory(FragmentModule module, Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public PermissionManager get() {
        // The module constructs a fresh PermissionManager each time, so two get calls give two
        // managers, each tied to the fragment resolved at its call.
        return permissionManager(module, fragmentProvider.get());
    }

    public static FragmentModule_PermissionManagerFactory create(FragmentModule module, Provider<Fragment> fragmentProvider) {
        return new FragmentModule_PermissionManagerFactory(module, fragmentProvider);
    }

    public static PermissionManager permissionManager(FragmentModule instance, Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(instance.permissionManager(fragment));
    }
}
