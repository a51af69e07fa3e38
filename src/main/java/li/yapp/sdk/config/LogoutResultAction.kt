/*
 * Handles a logout outcome: success restarts the app through the router, and failure shows an
 * error dialog with an OK button.
 */
package li.yapp.sdk.config

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog

internal class LogoutResultAction(
    private val context: Context,
) : (Boolean) -> Unit {

    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            YLRouter.restartApp(context)
        } else {
            // The dialog is shown through the context's fragment manager, so the failure path
            // needs the context to be an AppCompatActivity, or the cast throws.
            YLMessageDialog.newInstance(
                context.getString(R.string.auth_title_logout_error),
                context.getString(R.string.auth_message_logout_error),
                context.getString(android.R.string.ok),
                ""
            ).show((context as AppCompatActivity).supportFragmentManager, "")
        }
    }
}
