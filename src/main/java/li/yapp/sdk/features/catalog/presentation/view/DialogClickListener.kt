/*
 * Lets a dialog button run any one-argument action with a value fixed when the listener is built.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.content.DialogInterface

/** A dialog button that hands [value] to [action]; [kind] tells which dialog it belongs to. */
class DialogClickListener<T>(
    private val kind: Int,
    private val action: (T) -> Unit,
    private val value: T,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The dialog and which button fired are ignored; every click hands the same stored value
        // to the action.
        action(value)
    }
}
