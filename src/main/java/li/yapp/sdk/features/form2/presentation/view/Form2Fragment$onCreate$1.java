/*
 * Routes the system back press to the form's child fragment back stack.
 */
package li.yapp.sdk.features.form2.presentation.view;

import androidx.activity.OnBackPressedCallback;

/**
 * The back callback of Form2Fragment.onCreate: a back press pops the child back stack. Starts
 * disabled; BackStackEnabledListener enables it while that stack holds entries.
 */
public final class Form2Fragment$onCreate$1 extends OnBackPressedCallback {
    public final Form2Fragment this$0;

    public Form2Fragment$onCreate$1(Form2Fragment form2Fragment) {
        // Passing false registers the callback disabled, so back presses pass it by until it is
        // enabled.
        super(false);
        this.this$0 = form2Fragment;
    }

    @Override
    public void handleOnBackPressed() {
        this.this$0.getChildFragmentManager().popBackStack();
    }
}
