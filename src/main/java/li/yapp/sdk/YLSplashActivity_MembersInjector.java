package li.yapp.sdk;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.BillingManager;

import javax.inject.Provider;

/**
 * Copies the provider value into YLSplashActivity's injected field.
 */
public final class YLSplashActivity_MembersInjector implements MembersInjector<YLSplashActivity> {
  public final Provider<BillingManager> billingManagerProvider;

  public YLSplashActivity_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<YLSplashActivity> create(
      Provider<BillingManager> billingManagerProvider) {
    return new YLSplashActivity_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(YLSplashActivity instance) {
    injectBillingManager(instance, billingManagerProvider.get());
  }

  public static void injectBillingManager(YLSplashActivity instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
