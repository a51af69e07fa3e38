/*
 * Holds the key and binding declarations for YLMusicViewModel: KeyModule returns its fully
 * qualified class name as a string key, and BindsModule binds it as a ViewModel.
 */
package li.yapp.sdk.features.music.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLMusicViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel";
    }
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(YLMusicViewModel vm);
  }
}
