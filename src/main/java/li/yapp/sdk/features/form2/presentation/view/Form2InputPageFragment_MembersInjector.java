/*
 * Fills the injected permissionManager field of the page fragment. injectMembers takes a value
 * from the provider and hands it to the static injectPermissionManager, which writes the field
 * directly.
 */
package li.yapp.sdk.features.form2.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.PermissionManager;

/**
 * Copies provider values into the injected fields of Form2InputPageFragment.
 */
public final class Form2InputPageFragment_MembersInjector implements MembersInjector<Form2InputPageFragment> {
  public final Provider<PermissionManager> permissionManagerProvider;

  public Form2InputPageFragment_MembersInjector(
      Provider<PermissionManager> permissionManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<Form2InputPageFragment> create(
      Provider<PermissionManager> permissionManagerProvider) {
    return new Form2InputPageFragment_MembersInjector(permissionManagerProvider);
  }

  @Override
  public void injectMembers(Form2InputPageFragment instance) {
    // The provider is asked on every injectMembers call, so whether instances are shared depends
    // on how PermissionManager is bound.
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  /**
   * Static, so the field can also be set from a value already in hand, without a provider.
   */
  public static void injectPermissionManager(Form2InputPageFragment instance, PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
