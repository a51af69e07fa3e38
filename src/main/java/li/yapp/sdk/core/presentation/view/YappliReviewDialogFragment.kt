/*
 * Shows a bottom-sheet dialog that asks the user for a star rating and then thanks them.
 * newInstance stores the trigger's type in the arguments, and the view model is created lazily
 * through the injected assisted factory with that type. onCreateView inflates the data binding and
 * keeps it. onViewCreated wires the lifecycle owner, view model and texts, then launches observers
 * in the view lifecycle scope that push sending, thanks and star state into the binding.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel
import li.yapp.sdk.databinding.FragmentYappliReviewDialogBinding

@AndroidEntryPoint
class YappliReviewDialogFragment : Hilt_YappliReviewDialogFragment() {

    @Inject
    lateinit var assistedFactory: YappliReviewDialogViewModel.ViewModelAssistedFactory
    internal val viewModel: YappliReviewDialogViewModel by viewModels {
        YappliReviewDialogViewModel.provideFactory(
            this,
            assistedFactory,
            arguments?.getSerializable(KEY_USED_TRIGGER_TYPENAME) as? ReviewTrigger.Type
                ?: ReviewTrigger.Type.NOTHING
        )
    }
    /**
     * Set in onCreateView; every use goes through ?. so a call when no view exists does nothing.
     */
    internal var binding: FragmentYappliReviewDialogBinding? = null

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    companion object {
        private const val KEY_USED_TRIGGER_TYPENAME = "usedTriggerTypeName"

        fun newInstance(usedTriggerType: ReviewTrigger): YappliReviewDialogFragment =
            YappliReviewDialogFragment().apply {
                arguments = Bundle()
                    .apply { putSerializable(KEY_USED_TRIGGER_TYPENAME, usedTriggerType.type) }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentYappliReviewDialogBinding.inflate(inflater).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties the binding's observation of lifecycle-aware values to the view's lifecycle rather
        // than the fragment's.
        binding?.lifecycleOwner = this.viewLifecycleOwner
        binding?.viewModel = this.viewModel
        binding?.isSent = false
        // Both texts insert the app name into their format strings.
        binding?.titleText?.text = getString(R.string.review_title, getString(R.string.app_name))
        binding?.thanksDescriptionText?.text =
            getString(R.string.review_thanks_description, getString(R.string.app_name))
        // Collectors launched here stop when the view lifecycle ends, since they run in its scope.
        viewLifecycleOwner.lifecycleScope.launch(block = SetupObserverCoroutine())
        // The package's observer adds the state (close, cancel, sent, error), star count and loading flows.
        li.yapp.sdk.core.presentation.view.SetupObserverCoroutine(this)(viewLifecycleOwner.lifecycleScope)
    }

    private inner class SetupObserverCoroutine : suspend (CoroutineScope) -> Unit {
        /**
         * Each flow is collected in its own child job of the given scope, so the three update the
         * binding independently.
         */
        override suspend fun invoke(scope: CoroutineScope): Unit = with(scope) {
            viewModel.isSending
                .onEach { binding?.isSent = it }
                .launchIn(this)
            viewModel.showThanksView
                .onEach { binding?.isShowingThanksView = it }
                .launchIn(this)
            viewModel.showingStarIndex
                .onEach {
                    // Star k is selected when k lies in 1..it. An index of 0 or less
                    // gives an empty range and clears all stars.
                    binding?.star1?.isSelected = 1 in (1..it)
                    // For example, an index of 3 selects stars 1 to 3 and clears stars 4 and 5.
                    binding?.star2?.isSelected = 2 in (1..it)
                    binding?.star3?.isSelected = 3 in (1..it)
                    binding?.star4?.isSelected = 4 in (1..it)
                    binding?.star5?.isSelected = 5 in (1..it)
                }
                .launchIn(this)
        }
    }
}
