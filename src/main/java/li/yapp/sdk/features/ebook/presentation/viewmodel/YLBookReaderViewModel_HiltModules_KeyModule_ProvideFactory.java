/*
 * Supplies the YLBookReaderViewModel key string through one shared factory instance; get() and the
 * static provide() both read KeyModule.provide() and throw if it returns null.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YLBookReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YLBookReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLBookReaderViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The nested holder class creates INSTANCE on its first use, which happens when create() is
   * called.
   */
  public static final class InstanceHolder {
    public static final YLBookReaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLBookReaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
