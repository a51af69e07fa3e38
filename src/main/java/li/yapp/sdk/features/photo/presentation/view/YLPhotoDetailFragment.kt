/*
 * Shows one album's photos in a three-column grid of square images and opens YLPhotoAssetFragment
 * for a tapped photo. Data comes from YLPhotoDetailViewModel, keyed by the album ids in the
 * arguments.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.photo.presentation.view.adapter.GridPhotoAdapter
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel

/**
 * The photos of one album, as a grid.
 */
class YLPhotoDetailFragment : Hilt_YLPhotoDetailFragment() {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var viewModelFactory: YLPhotoDetailViewModel.Factory

    private val viewModel: YLPhotoDetailViewModel by viewModels {
        YLPhotoDetailViewModel.provideFactory(viewModelFactory, requireArguments().getString(ARG_ID).orEmpty(), requireArguments().getString(ARG_DETAIL_ID).orEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = GridLayoutManager(context, 3) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The click handler copies this fragment's arguments plus the tapped position, so the
        // photo page can build a view model with the same ids; for example, ids p and d with
        // position 4 give all three keys.
        val adapter = GridPhotoAdapter(imageLoader, requireActivity()) { _, position ->
            val args = bundleOf(ARG_POSITION to position).apply { putAll(requireArguments()) }
            val asset = YLPhotoAssetFragment().apply { arguments = args }
            // Replaces whatever sits in the container holding this grid and adds a back stack
            // entry, so Back returns to the grid.
            parentFragmentManager.beginTransaction().replace((requireView().parent as View).id, asset).addToBackStack(null).commit()
        }
        adapter.useSquareImage = true
        (view as RecyclerView).adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // A null result is ignored; a failure shows a toast.
            viewModel.photoDetailData.collect { result ->
                result?.onSuccess { adapter.submitList(it.cells) }
                    ?.onFailure { Toast.makeText(view.context, R.string.no_data_found, Toast.LENGTH_SHORT).show() }
            }
        }
        viewModel.reloadData()
    }

    companion object {
        /**
         * Keys shared with YLPhotoFragment and YLPhotoAssetFragment.
         */
        const val ARG_ID = "photoId"
        const val ARG_DETAIL_ID = "photoDetailId"
        const val ARG_POSITION = "position"
    }
}
