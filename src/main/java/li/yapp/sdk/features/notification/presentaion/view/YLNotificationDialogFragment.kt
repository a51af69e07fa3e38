/*
 * Shows one notification in an alert dialog. The dialog is returned at once with empty text. A
 * coroutine then downloads the whole notification feed on the IO dispatcher, picks the entry whose
 * id matches the argument, and fills in the title and summary. A failed request, a missing body or
 * a parse error ends the same way as an unknown id.
 */
package li.yapp.sdk.features.notification.presentaion.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.DialogNotificationBinding
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Shows the message of a notification (read from api/notification by its id); closes when the
 * notifications hold no such id.
 */
class YLNotificationDialogFragment : Hilt_YLNotificationDialogFragment() {

    @Inject
    lateinit var client: OkHttpClient

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogNotificationBinding.inflate(layoutInflater, null, false)
        // If the argument is missing this is null, no entry matches, and the dialog closes.
        val id = requireArguments().getString(ARGS_NOTIFICATION_ID)
        lifecycleScope.launch {
            // The network call runs off the main thread; the result comes back to lifecycleScope's
            // main dispatcher for the view updates.
            val entry = withContext(Dispatchers.IO) {
                runCatching {
                    val request = Request.Builder().url(YLAPIUtil.getAbsoluteUrl(requireContext(), "api/notification")).build()
                    // use closes the response. body!! throws when the body is missing, and
                    // runCatching turns that into null.
                    client.newCall(request).execute().use { YLGsonUtil.gson().fromJson(it.body!!.string(), YLNotificationJSON::class.java) }
                }.getOrNull()?.feed?.entry?.firstOrNull { it.id == id }
            }
            if (entry == null) {
                // Allows state loss because the result can arrive after the state has been saved.
                dismissAllowingStateLoss()
                return@launch
            }
            binding.title.text = entry.title
            binding.summary.text = entry.summary
        }
        // Returned before the load finishes, and the views are filled in place afterwards; the OK
        // button has no listener, so it only dismisses.
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        const val TAG = "YLNotificationDialogFragment"
        private const val ARGS_NOTIFICATION_ID = "notificationId"

        fun newInstance(notificationId: String) = YLNotificationDialogFragment().apply {
            arguments = bundleOf(ARGS_NOTIFICATION_ID to notificationId)
        }
    }
}
