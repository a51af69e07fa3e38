/*
 * Created only through show. show puts the title, message and transition URL into the arguments
 * bundle so they survive recreation. onCreateDialog reads them back into an AlertDialog. Its
 * positive button passes a non-empty URL to the injected Router together with the hosting
 * activity.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.Router

/**
 * Tells the user a check-in at a shop succeeded; OK opens the shop's transition URL when it has
 * one.
 */
@AndroidEntryPoint
class YLCheckinDialog : Hilt_YLCheckinDialog() {
    @Inject
    lateinit var router: Router

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // A missing or null URL becomes empty, which the button treats as nothing to open. The
        // dialog still closes on OK.
        val transitionUrl = args.getString(ARGUMENT_TRANSITION_URL).orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARGUMENT_TITLE))
            .setMessage(args.getString(ARGUMENT_MESSAGE))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (transitionUrl.isNotEmpty()) {
                    // router is filled during onAttach, before onCreateDialog can run, so the
                    // lateinit is set by the time the button fires.
                    router.redirect(requireActivity(), Uri.parse(transitionUrl))
                }
            }
            .create()
    }

    companion object {
        /**
         * Tag under which show adds the dialog to the fragment manager.
         */
        private const val TAG = "YLCheckinDialog"
        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_MESSAGE = "ARGUMENT_MESSAGE"
        private const val ARGUMENT_TRANSITION_URL = "ARGUMENT_TRANSITION_URL"

        fun show(fragmentManager: FragmentManager, title: String, message: String, transitionUrl: String) {
            YLCheckinDialog().apply {
                arguments = bundleOf(
                    ARGUMENT_TITLE to title,
                    ARGUMENT_MESSAGE to message,
                    ARGUMENT_TRANSITION_URL to transitionUrl,
                )
            }.show(fragmentManager, TAG)
        }
    }
}
