package li.yapp.sdk.features.notification.presentaion.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * Shows the message of a notification the app was opened from.
 */
class YLNotificationDialogFragment : Hilt_YLNotificationDialogFragment() {

    @Inject
    lateinit var client: OkHttpClient

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString(ARGS_NOTIFICATION_ID))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        const val TAG = "YLNotificationDialogFragment"
        private const val ARGS_NOTIFICATION_ID = "notificationId"

        fun newInstance(notificationId: String) = YLNotificationDialogFragment().apply {
            arguments = bundleOf(ARGS_NOTIFICATION_ID to notificationId)
        }
    }
}
