/*
 * Builds a list dialog whose rows are chosen when it is created. It has a share row when a share
 * URL is present, an image row when an image URL is present, and a details row when a listener is
 * set. Each row label is paired with its action, so the tapped index runs the matching action.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * The share menu of a content item: share its link (title and URL) with another app, open its
 * image, or show its details (through [Listener]).
 */
@AndroidEntryPoint
class YLShareMenuDialog : Hilt_YLShareMenuDialog() {

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Told when the user asks to see the item's details.
     */
    interface Listener {
        fun onShowItemData()
    }

    /**
     * Must be set before the dialog is created, because the details row is decided only then.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val title = args.getString(ARG_TITLE)
        val shareUrl = args.getString(ARG_SHARE_URL)
        val imageUrl = args.getString(ARG_IMAGE_URL)
        val items = ArrayList<Pair<String, () -> Unit>>()
        if (!shareUrl.isNullOrEmpty()) {
            items += "共有" to {
                // Null parts are dropped, so with no title the shared text is just the URL.
                val text = listOfNotNull(title, shareUrl).joinToString("\n")
                // The chooser, given a null title, lets the user pick the receiving app each time.
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
            }
        }
        if (!imageUrl.isNullOrEmpty()) {
            items += "画像を開く" to {
                // Hands the image URL to whatever app views it.
                startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(imageUrl)))
            }
        }
        listener?.let { l -> items += "詳細" to { l.onShowItemData() } }
        // With no rows, only the title and the cancel button show; tapping a row runs its action
        // and closes the dialog.
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setItems(items.map { it.first }.toTypedArray()) { _, which -> items[which].second() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        private const val ARG_FAVORITE = "favorite"
        private const val ARG_TITLE = "title"
        private const val ARG_ID = "id"
        private const val ARG_SHARE_URL = "share_url"
        private const val ARG_IMAGE_URL = "image_url"
        private const val ARG_DESCRIPTION = "description"

        /**
         * Stores every value in the arguments; onCreateDialog reads the title and the two URLs.
         */
        @JvmStatic
        fun newInstance(
            isFavoriteEnabled: Boolean,
            title: String?,
            id: String?,
            shareUrl: String?,
            imageUrl: String?,
            description: String?,
        ): YLShareMenuDialog = YLShareMenuDialog().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_FAVORITE, isFavoriteEnabled)
                putString(ARG_TITLE, title)
                putString(ARG_ID, id)
                putString(ARG_SHARE_URL, shareUrl)
                putString(ARG_IMAGE_URL, imageUrl)
                putString(ARG_DESCRIPTION, description)
            }
        }
    }
}
