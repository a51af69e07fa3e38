/*
 * Supplies the YLPdfReaderViewModel key string through one shared factory instance; get() and the
 * static provide() both read KeyModule.provide() and throw if it returns null.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YLPdfReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YLPdfReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLPdfReaderViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The nested holder class creates INSTANCE on its first use, which happens when create() is
   * called.
   */
  public static final class InstanceHolder {
    public static final YLPdfReaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLPdfReaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
