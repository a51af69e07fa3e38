/*
 * Gives a YLCustomDetailFragment its YLAdIDManager, permission manager and defaults manager, each
 * taken from its provider at injection time. injectMembers sets them in that order through the
 * static setters, which callers can also use one at a time; these three fields are the only ones
 * touched.
 */
package li.yapp.sdk.features.webview.presentation.view;

import dagger.MembersInjector;

import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.model.YLAdIDManager;

import javax.inject.Provider;

/**
 * Copies provider values into YLCustomDetailFragment fields; the fields must be non-private for these assignments
 * to compile.
 */
public final class YLCustomDetailFragment_MembersInjector implements MembersInjector<YLCustomDetailFragment> {
  /**
   * The providers are stored at construction but are asked for values only in injectMembers.
   */
  public final Provider<YLAdIDManager> ylAdIdManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<YLDefaultManager> defaultManagerProvider;

  public YLCustomDetailFragment_MembersInjector(
      Provider<YLAdIDManager> ylAdIdManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<YLDefaultManager> defaultManagerProvider) {
    this.ylAdIdManagerProvider = ylAdIdManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.defaultManagerProvider = defaultManagerProvider;
  }

  public static MembersInjector<YLCustomDetailFragment> create(
      Provider<YLAdIDManager> ylAdIdManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<YLDefaultManager> defaultManagerProvider) {
    return new YLCustomDetailFragment_MembersInjector(ylAdIdManagerProvider, permissionManagerProvider, defaultManagerProvider);
  }

  /**
   * Fields are assigned in order, so if a later provider throws, the earlier fields are already
   * set.
   */
  @Override
  public void injectMembers(YLCustomDetailFragment instance) {
    injectYlAdIdManager(instance, ylAdIdManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectDefaultManager(instance, defaultManagerProvider.get());
  }

  /**
   * Any subclass instance is accepted here, since the parameter type is YLCustomDetailFragment.
   */
  public static void injectYlAdIdManager(YLCustomDetailFragment instance, YLAdIDManager ylAdIdManager) {
    instance.ylAdIdManager = ylAdIdManager;
  }

  public static void injectPermissionManager(YLCustomDetailFragment instance, PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectDefaultManager(YLCustomDetailFragment instance, YLDefaultManager defaultManager) {
    instance.defaultManager = defaultManager;
  }
}
