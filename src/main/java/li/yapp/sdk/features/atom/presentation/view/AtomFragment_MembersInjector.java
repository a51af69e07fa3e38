/*
 * Fills three fields of an already created AtomFragment. injectMembers reads the permission
 * manager, the view model factory and the builder map from their providers, and hands each to a
 * static setter that assigns the fragment's field directly. The setters run in a fixed order:
 * permission manager, then factory, then builders. Each provider is asked once per injectMembers
 * call, and the static setters also let other injection code set a single field on its own.
 */
package li.yapp.sdk.features.atom.presentation.view;

import javax.inject.Provider;

import java.util.Map;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel;

public final class AtomFragment_MembersInjector implements dagger.MembersInjector<AtomFragment> {
  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<AtomViewModel.Factory> viewModelFactoryProvider;

  /**
   * Maps each blueprint class to a provider of its ViewBuilder. A builder is only created when
   * that inner provider is asked, not when the map is injected.
   */
  public final Provider<Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>>> buildersProvider;

  public AtomFragment_MembersInjector(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AtomViewModel.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>>> buildersProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.buildersProvider = buildersProvider;
  }

  public static dagger.MembersInjector<AtomFragment> create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AtomViewModel.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>>> buildersProvider) {
    return new AtomFragment_MembersInjector(permissionManagerProvider, viewModelFactoryProvider, buildersProvider);
  }

  @Override
  public void injectMembers(AtomFragment instance) {
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBuilders(instance, buildersProvider.get());
  }

  public static void injectBuilders(AtomFragment instance,
      Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>> builders) {
    instance.builders = builders;
  }

  public static void injectPermissionManager(AtomFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectViewModelFactory(AtomFragment instance,
      AtomViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
