/*
 * Builds a YLMessageDialog with the given title and message and an OK label from the platform
 * strings, attaches the listener and shows it.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentManager

/** Shows the message dialog that explains a denied permission; its OK button runs [listener]. */
object PermissionDialogManager {
    private const val TAG = "permission_message_dialog"

    fun showMessageDialog(
        activity: Activity,
        fragmentManager: FragmentManager,
        title: String?,
        message: String,
        listener: View.OnClickListener?,
    ) {
        // The empty cancel text leaves the dialog without a cancel button.
        val dialog = YLMessageDialog.newInstance(title, message, activity.getString(android.R.string.ok), "")
        dialog.clickListener = listener
        dialog.show(fragmentManager, TAG)
    }
}
