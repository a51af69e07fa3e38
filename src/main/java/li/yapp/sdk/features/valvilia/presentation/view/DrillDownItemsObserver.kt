/*
 * Collects the drill-down parameter items for the fragment's section from the view model and
 * mirrors each loading state onto the multiple-selection screen. The screen responds by showing
 * the spinner, clearing the list, drawing the loaded items with their earlier selection restored,
 * or showing an error view. View model, arguments, binding and adapter are read through getters on
 * the fragment at each use, so every emission sees the fragment's current objects. observe
 * suspends while it collects, so it must be launched from a coroutine tied to the fragment.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import java.io.IOException
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewAction
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.databinding.FragmentValviLiaSearchMultipleSelectionBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel

internal class DrillDownItemsObserver(
    private val fragment: YLValviLiaSearchMultipleSelectionFragment,
) {
    private val viewModel: YLValviLiaSearchViewModel get() = fragment.viewModel
    private val args: SearchMultipleSelectionInfo get() = fragment.info
    /**
     * Nullable, so the spinner update is skipped when the fragment has no binding.
     */
    private val binding: FragmentValviLiaSearchMultipleSelectionBinding? get() = fragment.binding
    private val adapter: YLValviLiaSearchMultipleSelectionFragment.MultipleSelectionAdapter get() = fragment.adapter

    suspend fun observe() {
        viewModel.observeDrillDownParameterItems(args.section).collect { collector ->
            binding?.loading?.apply {
                // The spinner is visible only in the Loading state and hidden for Initial, Loaded
                // and Error.
                visibility = if (collector is DataLoadingState.Loading) View.VISIBLE else View.GONE
            }

            when (collector) {
                is DataLoadingState.Initial -> {
                    // NOP
                }

                is DataLoadingState.Loading -> {
                    // The count is taken before clearing, so the removal notice covers every row
                    // the list held, e.g. 5 rows gives notifyItemRangeRemoved(0, 5).
                    val itemCount = adapter.itemCount
                    adapter.items.clear()
                    adapter.notifyItemRangeRemoved(0, itemCount)
                    fragment.hideErrorView()
                }

                is DataLoadingState.Loaded -> {
                    drawParameters(collector.data)
                }

                is DataLoadingState.Error -> {
                    // An IOException always counts as a network error; any other failure is a
                    // server error when the device is online and a network error when it is
                    // offline.
                    val errorType = if (collector.throwable is IOException) {
                        FragmentErrorViewErrorType.NetworkError
                    } else {
                        if (YLNetworkUtil.isOnline(fragment.requireContext())) {
                            FragmentErrorViewErrorType.ServerError
                        } else {
                            FragmentErrorViewErrorType.NetworkError
                        }
                    }
                    val errorView = fragment.showErrorView(
                        applicationDesignSettingsUseCase = fragment.applicationDesignSettingsUseCase,
                        type = errorType,
                        action = FragmentErrorViewAction.Reload {
                            // Reload reruns the fragment's view setup with true in the view
                            // lifecycle scope, so the retry stops if the view is destroyed.
                            fragment.viewLifecycleOwner.lifecycleScope.launch {
                                fragment.onViewCreatedInternal(true)
                            }
                        },
                        true,
                    )
                    // Pins the error view's top to the bottom of toolbar_border so the toolbar
                    // stays visible; both casts require the fragment's root view to be a
                    // ConstraintLayout.
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(fragment.view as ConstraintLayout)
                    constraintSet.connect(
                        errorView.id,
                        ConstraintSet.TOP,
                        R.id.toolbar_border,
                        ConstraintSet.BOTTOM
                    )
                    constraintSet.applyTo(fragment.view as ConstraintLayout)
                }
            }
        }
    }

    /**
     * Replaces the list with the loaded items and reselects those already chosen in the arguments.
     */
    private fun drawParameters(parameters: List<SearchDrillDownInfo.ListItem>) {
        // hardを選択済みの状態で更新すると選択済みがはずれてしまうのでその対応
        val selected = parameters.filter {
            // Keeps only items whose itemId is already in args.param, e.g. param [a, c] over items
            // [a, b, c] keeps a and c.
            args.param.contains(it.itemId)
        }
        adapter.items.clear()
        adapter.items.addAll(parameters)
        // Notifies over the new item count, after the old contents were replaced in place.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)

        // With no selection tracker the earlier choices are not restored; merging the provisional
        // selection makes it the tracker's actual selection.
        fragment.selectionTracker?.let {
            it.setProvisionalSelection(selected.toSet())
            it.mergeProvisionalSelection()
        }
    }
}
