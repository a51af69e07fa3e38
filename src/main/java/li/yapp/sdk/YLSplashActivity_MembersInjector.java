/*
 * Sets YLSplashActivity's two injected fields from their providers. injectMembers asks each
 * provider for a value on every call, billing manager first. It hands the values to the static
 * setters, which can also be called directly with ready values.
 */
package li.yapp.sdk;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;

import javax.inject.Provider;

/**
 * Copies the provider value into YLSplashActivity's injected field.
 */
public final class YLSplashActivity_MembersInjector implements MembersInjector<YLSplashActivity> {
  public final Provider<BillingManager> billingManagerProvider;

  public final Provider<WelcomeUseCase> welcomeUseCaseProvider;

  public YLSplashActivity_MembersInjector(Provider<BillingManager> billingManagerProvider,
      Provider<WelcomeUseCase> welcomeUseCaseProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.welcomeUseCaseProvider = welcomeUseCaseProvider;
  }

  public static MembersInjector<YLSplashActivity> create(
      Provider<BillingManager> billingManagerProvider, Provider<WelcomeUseCase> welcomeUseCaseProvider) {
    return new YLSplashActivity_MembersInjector(billingManagerProvider, welcomeUseCaseProvider);
  }

  @Override
  public void injectMembers(YLSplashActivity instance) {
    // Providers are read in field order, so a provider that throws leaves the later field unset.
    injectBillingManager(instance, billingManagerProvider.get());
    injectWelcomeUseCase(instance, welcomeUseCaseProvider.get());
  }

  public static void injectBillingManager(YLSplashActivity instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  public static void injectWelcomeUseCase(YLSplashActivity instance, WelcomeUseCase welcomeUseCase) {
    instance.welcomeUseCase = welcomeUseCase;
  }
}
