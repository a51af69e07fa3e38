/*
 * Fills the fragment's two @Inject fields. injectMembers takes one value from each provider and
 * writes it through the static injectUseCase and injectPermissionManager. create is a static
 * factory that does the same as the constructor.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase;

import javax.inject.Provider;

/**
 * Copies provider values into YLPhotoFrameFragment fields; the fields must be non-private for these assignments
 * to compile.
 */
public final class YLPhotoFrameFragment_MembersInjector implements MembersInjector<YLPhotoFrameFragment> {
  /**
   * Held as providers rather than values, so nothing is obtained until injectMembers runs.
   */
  public final Provider<YLPhotoFrameUseCase> useCaseProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public YLPhotoFrameFragment_MembersInjector(
      Provider<YLPhotoFrameUseCase> useCaseProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<YLPhotoFrameFragment> create(
      Provider<YLPhotoFrameUseCase> useCaseProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new YLPhotoFrameFragment_MembersInjector(useCaseProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(YLPhotoFrameFragment instance) {
    // Each injection asks the providers again, so whether fragments share an instance depends on
    // how each provider is bound.
    injectUseCase(instance, useCaseProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  public static void injectUseCase(YLPhotoFrameFragment instance, YLPhotoFrameUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectPermissionManager(YLPhotoFrameFragment instance, PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
