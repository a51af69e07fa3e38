/*
 * Keeps a single YLService provider; each injectMembers call asks it for a value and assigns it to
 * the fragment's apiService. injectApiService can set the field alone, and create does nothing
 * beyond calling the constructor.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

import dagger.MembersInjector;

import li.yapp.sdk.model.api.YLService;

import javax.inject.Provider;

/**
 * Copies provider values into YLStampcardFragment fields; the fields must be non-private for these assignments
 * to compile.
 */
public final class YLStampcardFragment_MembersInjector implements MembersInjector<YLStampcardFragment> {
  public final Provider<YLService> apiServiceProvider;

  public YLStampcardFragment_MembersInjector(
      Provider<YLService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<YLStampcardFragment> create(
      Provider<YLService> apiServiceProvider) {
    return new YLStampcardFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(YLStampcardFragment instance) {
    // The provider is asked at injection time, not when the field is first read.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(YLStampcardFragment instance, YLService apiService) {
    instance.apiService = apiService;
  }
}
