/*
 * A window-insets callback that shows the status bars and restores framework-fitted layout each
 * time insets reach the view. It is the counterpart of the hiding listener.
 */
package li.yapp.sdk.core.presentation.extension;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class ShowStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Window window;
    public final WindowInsetsControllerCompat windowInsetsController;

    public ShowStatusBarInsetsListener(Window window, WindowInsetsControllerCompat windowInsetsController) {
        this.windowInsetsController = windowInsetsController;
        this.window = window;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsControllerCompat windowInsetsController = this.windowInsetsController;
        Window window = this.window;
        // show the status bars
        windowInsetsController.show(1);
        // Passing true makes the decor view pad content for the system bars again, so nothing sits
        // under the status bar.
        WindowCompat.setDecorFitsSystemWindows(window, true);
        // The view still applies the incoming insets itself, and its result is what gets passed
        // on.
        return view.onApplyWindowInsets(windowInsets);
    }
}
