/*
 * Keeps one provider for apiService; injectMembers takes a YLService from it each time it runs and
 * writes it into the fragment's public lateinit field. The static injectApiService sets that field
 * alone, and create only calls the constructor.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

import dagger.MembersInjector;

import li.yapp.sdk.model.api.YLService;

import javax.inject.Provider;

/**
 * Copies provider values into YLScrollStampcardFragment fields; the fields must be non-private for these assignments
 * to compile.
 */
public final class YLScrollStampcardFragment_MembersInjector implements MembersInjector<YLScrollStampcardFragment> {
  public final Provider<YLService> apiServiceProvider;

  public YLScrollStampcardFragment_MembersInjector(
      Provider<YLService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<YLScrollStampcardFragment> create(
      Provider<YLService> apiServiceProvider) {
    return new YLScrollStampcardFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(YLScrollStampcardFragment instance) {
    // The value is fetched here, at injection time, not when the fragment first reads the field.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(YLScrollStampcardFragment instance, YLService apiService) {
    instance.apiService = apiService;
  }
}
