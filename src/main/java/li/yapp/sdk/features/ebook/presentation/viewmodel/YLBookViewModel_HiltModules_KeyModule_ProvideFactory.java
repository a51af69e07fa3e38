/*
 * Supplies the YLBookViewModel key string through one shared factory instance; get() and provide()
 * both read KeyModule.provide() and throw if it returns null.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YLBookViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YLBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLBookViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder class defers creating INSTANCE until create() first touches it.
   */
  public static final class InstanceHolder {
    public static final YLBookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLBookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
