/*
 * Binds YLBookViewModel as a ViewModel and supplies its fully qualified class name as a string
 * key.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLBookViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(YLBookViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel";
    }
  }
}
