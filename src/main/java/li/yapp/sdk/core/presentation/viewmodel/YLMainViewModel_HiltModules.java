/*
 * Pairs a binding of YLMainViewModel as a ViewModel with a module giving its fully qualified class
 * name as a key.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLMainViewModel_HiltModules {
    public static abstract class BindsModule {
        public abstract ViewModel binds(YLMainViewModel viewModel);
    }

    public static final class KeyModule {
        public static String provide() {
            return "li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel";
        }
    }
}
