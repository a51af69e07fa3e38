/*
 * Fills TabWebViewFragment's Gson and design-settings use case fields from their providers, in
 * that order, each time injectMembers runs. The static setters also work on their own, without an
 * instance built through create.
 */
package li.yapp.sdk.features.webview.presentation.view;

import dagger.MembersInjector;

import com.google.gson.Gson;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

import javax.inject.Provider;

/**
 * Copies provider values into TabWebViewFragment fields; the fields must be non-private for these assignments
 * to compile.
 */
public final class TabWebViewFragment_MembersInjector implements MembersInjector<TabWebViewFragment> {
  /**
   * Queried once per injectMembers call, not at construction.
   */
  public final Provider<Gson> gsonProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

  public TabWebViewFragment_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
  }

  public static MembersInjector<TabWebViewFragment> create(
      Provider<Gson> gsonProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
    return new TabWebViewFragment_MembersInjector(gsonProvider, applicationDesignSettingsUseCaseProvider);
  }

  /**
   * A second call on the same fragment replaces both fields with whatever the providers return at
   * that time.
   */
  @Override
  public void injectMembers(TabWebViewFragment instance) {
    injectGson(instance, gsonProvider.get());
    injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so TabWebViewFragment must keep gson visible to this package.
   */
  public static void injectGson(TabWebViewFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplicationDesignSettingsUseCase(TabWebViewFragment instance, GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
    instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
  }
}
