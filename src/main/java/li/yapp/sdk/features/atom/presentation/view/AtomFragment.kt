/*
 * The view model is created from the fragment's arguments, and in onCreate it receives the
 * permission manager and starts observing the fragment's lifecycle. It publishes two flows, page
 * blueprints and a network-warning flag, and onViewCreated collects both in the view lifecycle's
 * scope. Every blueprint clears the root frame and adds at most one newly built child. The warning
 * flag shows or dismisses a snackbar whose action asks the view model to reload.
 */
package li.yapp.sdk.features.atom.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.makeNetworkWarningSnackbar
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel

/**
 * An atom (CMS block) page: its view model loads the page given by id, and each blueprint it
 * publishes replaces the page's view, built by the builder registered for the blueprint's class.
 */
@AndroidEntryPoint
class AtomFragment : Hilt_AtomFragment() {

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var viewModelFactory: AtomViewModel.Factory

    @Inject
    lateinit var builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ViewBuilder>>

    private val viewModel: AtomViewModel by viewModels {
        // The page id is the id argument, or else the last path segment of the url argument, e.g.
        // a url whose path ends in abc gives abc; with neither argument the id is empty.
        AtomViewModel.provideFactory((requireArguments().getString(ARGS_ID) ?: android.net.Uri.parse(requireArguments().getString("url").orEmpty()).lastPathSegment).orEmpty(), viewModelFactory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first use of viewModel, which creates it; the manager is set before the observer is
        // added, so it is already present when lifecycle callbacks reach the view model.
        viewModel.permissionManager = permissionManager
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A bare frame serves as the root; all content is added in code once blueprints arrive.
        return FrameLayout(inflater.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = view as FrameLayout
        viewLifecycleOwner.lifecycleScope.launch {
            // The work a builder starts lives in a scope that ends when the next blueprint
            // replaces its view.
            viewModel.viewHierarchy.collectLatest { blueprint ->
                coroutineScope {
                    // Each blueprint replaces everything shown before, so the root holds at most
                    // one built view at a time.
                    root.removeAllViews()
                    val layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )
                    // Builders are keyed by exact class, so a blueprint with no registered
                    // builder, such as ViewBlueprint.EMPTY, adds nothing; the builder gets this
                    // scope for its coroutines, plus the view model.
                    builders[blueprint.javaClass]?.get()
                        ?.build(blueprint, root, 0, layoutParams, this, viewModel)
                        ?.let { root.addView(it, layoutParams) }
                    // Without this suspension the scope would finish at once and end the builder's
                    // coroutines while its view is still shown.
                    awaitCancellation()
                }
            }
        }
        // The offline warning offers a reload while the page shows cached data or none.
        viewLifecycleOwner.lifecycleScope.launch {
            // The current snackbar is kept so that each new flag value dismisses it before another
            // may be shown.
            var snackbar: Snackbar? = null
            viewModel.showNetworkWarningSnackBar.collect { show ->
                snackbar?.dismiss()
                // When shown, the snackbar's action sends ReloadContent;
                // makeNetworkWarningSnackbar may return null, and then nothing is shown and null
                // is stored.
                snackbar = if (show) {
                    val activity = requireActivity()
                    activity.makeNetworkWarningSnackbar(
                        activity.application as BaseApplication,
                        root,
                        SnackbarWarningTarget.PARENT_FRAGMENT,
                    ) { viewModel.event(AtomInterface.Event.ReloadContent) }?.also { it.show() }
                } else {
                    null
                }
            }
        }
    }

    companion object {
        private const val ARGS_ID = "id"

        /**
         * Puts the id under the id argument key, which the view model factory reads before falling
         * back to the url argument.
         */
        fun newInstance(id: String): AtomFragment = AtomFragment().apply {
            arguments = bundleOf(ARGS_ID to id)
        }
    }
}
