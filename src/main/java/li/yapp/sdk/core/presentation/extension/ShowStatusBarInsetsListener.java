package li.yapp.sdk.core.presentation.extension;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import d3.b1_2;
import d3.o1_2;

/**
 * Inset listener that reveals the status bars every time insets are applied, keeping them shown
 * across later inset changes.
 */
public final class ShowStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Window window;
    public final o1_2 windowInsetsController;

    public ShowStatusBarInsetsListener(Window window, o1_2 windowInsetsController) {
        this.windowInsetsController = windowInsetsController;
        this.window = window;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        o1_2 windowInsetsController = this.windowInsetsController;
        Window window = this.window;
        // show the status bars
        windowInsetsController.a.c(1);
        // Applies the true flag to the window together with the shown bars;
        // HideStatusBarInsetsListener passes false.
        b1_2.a(window, true);
        // Hands the insets back to the view's default handling so normal inset processing still
        // happens.
        return view.onApplyWindowInsets(windowInsets);
    }
}
