/*
 * Builds an alert dialog whose only content is an indeterminate progress bar.
 */
package li.yapp.sdk.core.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A modal spinner shown while something loads.
 */
class YLLoadingDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps cannot close it, so the caller must dismiss it in code.
        isCancelable = false
        return AlertDialog.Builder(requireContext()).setView(ProgressBar(requireContext())).create()
    }

    companion object {
        @JvmStatic
        fun newInstance(): YLLoadingDialogFragment = YLLoadingDialogFragment()
    }
}
