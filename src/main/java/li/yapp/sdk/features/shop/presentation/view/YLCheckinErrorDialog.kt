/*
 * Builds its view in code: a vertical LinearLayout holding the message from the arguments and an
 * OK button. show creates the dialog, puts the message into the arguments, stores the listener on
 * the instance and adds the dialog under a fixed tag.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import li.yapp.sdk.core.presentation.extension.ViewActionClickListener

/** Tells the user a check-in failed; its button runs [buttonClickListener] and closes it. */
class YLCheckinErrorDialog : DialogFragment() {
    @JvmField var buttonClickListener: View.OnClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            // requireArguments throws IllegalStateException if the dialog was created without the
            // bundle that show supplies.
            addView(TextView(context).apply { text = requireArguments().getString(ARGUMENT_MESSAGE) })
            addView(Button(context).apply {
                text = getString(android.R.string.ok)
                // The click goes to ViewActionClickListener together with this dialog, so what the
                // button does is decided there.
                setOnClickListener(ViewActionClickListener(4, this@YLCheckinErrorDialog))
            })
        }

    companion object {
        private const val ARGUMENT_MESSAGE = "ARGUMENT_MESSAGE"

        fun show(fragmentManager: FragmentManager, message: String, buttonClickListener: View.OnClickListener?) {
            YLCheckinErrorDialog().apply {
                arguments = bundleOf(ARGUMENT_MESSAGE to message)
                this.buttonClickListener = buttonClickListener
            }.show(fragmentManager, "YLCheckinErrorDialog")
        }
    }
}
