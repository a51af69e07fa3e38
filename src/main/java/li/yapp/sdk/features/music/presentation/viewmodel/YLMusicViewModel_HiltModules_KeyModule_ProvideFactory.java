/*
 * Provides the YLMusicViewModel key string: get and the static provide both delegate to
 * KeyModule.provide and fail fast through checkNotNullFromProvides if it returns null. The factory
 * holds no state, so create returns one shared instance that InstanceHolder builds on first
 * access.
 */
package li.yapp.sdk.features.music.presentation.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YLMusicViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YLMusicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLMusicViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final YLMusicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLMusicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
