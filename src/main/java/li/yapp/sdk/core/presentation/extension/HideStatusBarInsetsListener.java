/*
 * A window-insets callback that hides the status bars and switches the window to edge-to-edge
 * layout each time insets are dispatched to the view.
 */
package li.yapp.sdk.core.presentation.extension;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class HideStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Window window;
    public final WindowInsetsControllerCompat windowInsetsController;

    public HideStatusBarInsetsListener(Window window, WindowInsetsControllerCompat windowInsetsController) {
        this.windowInsetsController = windowInsetsController;
        this.window = window;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsControllerCompat windowInsetsController = this.windowInsetsController;
        Window window = this.window;
        // hide the status bars
        windowInsetsController.hide(1);
        // Passing false lets content draw under the system bars instead of being inset by the
        // framework.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // Delegating to the view keeps its default inset handling and returns whatever insets it
        // leaves.
        return view.onApplyWindowInsets(windowInsets);
    }
}
