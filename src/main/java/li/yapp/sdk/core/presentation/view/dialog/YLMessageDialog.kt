/*
 * Reads the title, message and button labels that newInstance stores in the arguments and builds
 * an alert dialog from them. Once the dialog is shown, it puts its own click handling on the
 * positive button.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.core.presentation.view.DispatchingClickListener

/**
 * A simple message with an OK button (and a cancel button when its text is not empty). A tap on
 * OK runs [clickListener].
 */
class YLMessageDialog : DialogFragment() {

    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // The positive button gets no listener here; the real one is put on the button after show.
        val builder = AlertDialog.Builder(requireContext())
            .setMessage(args.getString(ARG_MESSAGE))
            .setPositiveButton(args.getString(ARG_OK), null)
        // A null or empty title or cancel text leaves that part out of the dialog.
        args.getString(ARG_TITLE)?.takeIf { it.isNotEmpty() }?.let { builder.setTitle(it) }
        args.getString(ARG_CANCEL)?.takeIf { it.isNotEmpty() }?.let { builder.setNegativeButton(it, null) }
        return builder.create().apply {
            // The button exists only after show, and a listener set on it directly replaces the
            // builder's default one, which would dismiss the dialog on every tap.
            setOnShowListener { getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(DispatchingClickListener(2, this@YLMessageDialog)) }
        }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_OK = "ok"
        private const val ARG_CANCEL = "cancel"

        /**
         * The default empty cancel text gives an OK-only dialog with no title.
         */
        @JvmStatic
        fun newInstance(message: String?, okText: String?, cancelText: String? = ""): YLMessageDialog =
            newInstance(null, message, okText, cancelText)

        @JvmStatic
        fun newInstance(title: String?, message: String?, okText: String?, cancelText: String?): YLMessageDialog =
            YLMessageDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                    putString(ARG_OK, okText)
                    putString(ARG_CANCEL, cancelText)
                }
            }
    }
}
