package li.yapp.sdk.core.presentation.view;

import dagger.MembersInjector;

import com.google.gson.Gson;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.auth.data.YLAuthRepository;
import li.yapp.sdk.features.notification.YLNotifier;
import li.yapp.sdk.support.YLTangerine;

import javax.inject.Provider;

/**
 * Copies provider values into YLMainActivity's injected fields, in the order they are declared.
 */
public final class YLMainActivity_MembersInjector implements MembersInjector<YLMainActivity> {
  public final Provider<YLTangerine> tangerineModuleProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<YLNotifier> notifierProvider;

  public final Provider<ReviewDialogManager> reviewDialogManagerProvider;

  public final Provider<BillingManager> billingManagerProvider;

  public final Provider<AuthenticationManager> authenticationManagerProvider;

  public final Provider<YLAuthRepository> authRepositoryProvider;

  public YLMainActivity_MembersInjector(
      Provider<YLTangerine> tangerineModuleProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
      Provider<Gson> gsonProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<YLNotifier> notifierProvider,
      Provider<ReviewDialogManager> reviewDialogManagerProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<YLAuthRepository> authRepositoryProvider) {
    this.tangerineModuleProvider = tangerineModuleProvider;
    this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
    this.gsonProvider = gsonProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.notifierProvider = notifierProvider;
    this.reviewDialogManagerProvider = reviewDialogManagerProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<YLMainActivity> create(
      Provider<YLTangerine> tangerineModuleProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
      Provider<Gson> gsonProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<YLNotifier> notifierProvider,
      Provider<ReviewDialogManager> reviewDialogManagerProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<YLAuthRepository> authRepositoryProvider) {
    return new YLMainActivity_MembersInjector(tangerineModuleProvider, applicationDesignSettingsUseCaseProvider, gsonProvider, permissionManagerProvider, notifierProvider, reviewDialogManagerProvider, billingManagerProvider, authenticationManagerProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(YLMainActivity instance) {
    injectTangerineModule(instance, tangerineModuleProvider.get());
    injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
    injectGson(instance, gsonProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectNotifier(instance, notifierProvider.get());
    injectReviewDialogManager(instance, reviewDialogManagerProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectTangerineModule(YLMainActivity instance, YLTangerine tangerineModule) {
    instance.tangerineModule = tangerineModule;
  }

  public static void injectApplicationDesignSettingsUseCase(YLMainActivity instance, GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
    instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
  }

  public static void injectGson(YLMainActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectPermissionManager(YLMainActivity instance, PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectNotifier(YLMainActivity instance, YLNotifier notifier) {
    instance.notifier = notifier;
  }

  public static void injectReviewDialogManager(YLMainActivity instance, ReviewDialogManager reviewDialogManager) {
    instance.reviewDialogManager = reviewDialogManager;
  }

  public static void injectBillingManager(YLMainActivity instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  public static void injectAuthenticationManager(YLMainActivity instance, AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectAuthRepository(YLMainActivity instance, YLAuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
