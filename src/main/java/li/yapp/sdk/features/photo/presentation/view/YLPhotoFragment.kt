/*
 * Lists the albums of one photo feed and opens YLPhotoDetailFragment for the tapped album. The
 * feed id comes from the last path segment of the url argument and is also passed in the detail
 * fragment's arguments.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.presentation.view.adapter.CellPhotoAdapter
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel

/**
 * 写真 (album list) tab.
 */
class YLPhotoFragment : Hilt_YLPhotoFragment() {

    @Inject
    lateinit var viewModelFactory: YLPhotoViewModel.Factory

    /**
     * Recomputed on every read; for example, url photo/feeds/42 gives 42, and a missing or empty
     * url gives an empty string.
     */
    private val photoId: String
        get() = Uri.parse(requireArguments().getString("url").orEmpty()).lastPathSegment.orEmpty()

    private val viewModel: YLPhotoViewModel by viewModels { YLPhotoViewModel.provideFactory(viewModelFactory, photoId) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = CellPhotoAdapter(requireActivity(), ::openAlbum)
        (view as RecyclerView).adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // A null result is skipped; a failure only shows a toast and leaves the current list.
            viewModel.photoData.collect { result ->
                result?.onSuccess { adapter.submitList(it.cells) }
                    ?.onFailure { Toast.makeText(view.context, R.string.no_data_found, Toast.LENGTH_SHORT).show() }
            }
        }
        viewModel.reloadData()
    }

    private fun openAlbum(cell: YLPhotoCell) {
        // Takes the last path segment of the cell's link, so href photo/albums/7 gives 7; with no
        // link, or no segment, the cell's own id is used.
        val detailId = Uri.parse(cell.link?.href.orEmpty()).lastPathSegment ?: cell.id
        val detail = YLPhotoDetailFragment().apply { arguments = bundleOf(YLPhotoDetailFragment.ARG_ID to photoId, YLPhotoDetailFragment.ARG_DETAIL_ID to detailId) }
        // Swaps in the detail page in the container that holds this list, with a back stack entry
        // for returning.
        parentFragmentManager.beginTransaction().replace((requireView().parent as View).id, detail).addToBackStack(null).commit()
    }
}
