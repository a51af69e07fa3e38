/*
 * Dialog button handler that writes a preset string into an input text item when pressed. The
 * dialog and the button index are ignored, so it should be attached only to the button meant to
 * apply the text.
 */
package app.form2.callbacks;

import android.content.DialogInterface;

import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;

import kotlin.jvm.internal.Intrinsics;

public final class TextUpdateClickListener implements DialogInterface.OnClickListener {
    public final InputTextComponentItem item;
    public final String text;

    public TextUpdateClickListener(InputTextComponentItem inputTextComponentItem, String str) {
        this.item = inputTextComponentItem;
        this.text = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Form2InputPageFragment.Companion companion = Form2InputPageFragment.Companion;
        Intrinsics.checkNotNullParameter(this.item, "$it");
        this.item.updateText(this.text);
    }
}
