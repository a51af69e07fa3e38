/*
 * Observes the marker images loaded for the URL argument once the base fragment reports camera
 * permission. configureSession starts an ArCoreStandIn session with the names of the markers
 * loaded at that moment. A recognised name is mapped back to its marker, and that marker's link
 * goes to YLRouter.
 */
package li.yapp.sdk.features.ar.presentation.view

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.ui.callbacks.FragmentLiveDataObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.device.ArCoreStandIn
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel

/**
 * AR camera screen recognising the markers of its URL; a found marker opens its link.
 */
@AndroidEntryPoint
class YLARCoreAugmentedImageFragment : Hilt_YLARCoreAugmentedImageFragment() {

    @Inject
    lateinit var viewModelFactory: YLARCoreAugmentedImageViewModel.Factory

    override val permissionErrorMessageId: Int = R.string.ar_permission_error

    /**
     * Must first be read after attach, since requireArguments throws when there are no arguments.
     * A missing URL becomes an empty string, and the URL only counts when the view model is first
     * created in this fragment's store.
     */
    private val viewModel by lazy {
        val factory = YLARCoreAugmentedImageViewModel.provideFactory(viewModelFactory, requireArguments().getString(ARG_URL).orEmpty())
        ViewModelProvider(this, factory)[YLARCoreAugmentedImageViewModel::class.java]
    }

    override fun onCameraReady() {
        // Failures and the not-yet-loaded state both reach the observer as null.
        viewModel.markers.map { it?.getOrNull() }.asLiveData().observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 0))
        viewModel.reloadData()
    }

    /**
     * Sets the AR session up for the loaded marker images.
     */
    fun configureSession() {
        val images = viewModel.markers.value?.getOrNull().orEmpty()
        ArCoreStandIn.startSession(images.map { it.name }) { name ->
            val link = images.first { it.name == name }.linkUrl
            // Empty links are skipped, and the redirect only happens while the fragment is
            // attached to an activity.
            if (link.isNotEmpty() && activity != null) YLRouter.redirectToFakeEntry(requireActivity(), link)
        }
    }

    companion object {
        const val ARG_URL = "url"
    }
}
