/*
 * Fills YLMusicFragment's injected field from a Provider. injectMembers asks the provider for a
 * PermissionManager and hands it to the static injectPermissionManager, which writes the field
 * directly.
 */
package li.yapp.sdk.features.music.presentation.view;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.PermissionManager;

import javax.inject.Provider;

/**
 * Copies provider values into YLMusicFragment fields; the fields must be non-private for these assignments
 * to compile.
 */
public final class YLMusicFragment_MembersInjector implements MembersInjector<YLMusicFragment> {
  public final Provider<PermissionManager> permissionManagerProvider;

  public YLMusicFragment_MembersInjector(
      Provider<PermissionManager> permissionManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<YLMusicFragment> create(
      Provider<PermissionManager> permissionManagerProvider) {
    return new YLMusicFragment_MembersInjector(permissionManagerProvider);
  }

  @Override
  public void injectMembers(YLMusicFragment instance) {
    // get() runs on every injection, so whether each fragment gets a new PermissionManager depends
    // on how the binding is scoped.
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  public static void injectPermissionManager(YLMusicFragment instance, PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
