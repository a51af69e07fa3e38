/*
 * Shows a list of image URLs as a full-screen gallery that swipes sideways and opens at a chosen
 * image. newInstance puts the URLs and the start index into the fragment arguments. onCreateView
 * reads them back and builds a horizontal RecyclerView whose pages are bound through
 * ValviLiaImageLoader.
 */
package li.yapp.sdk.features.valvilia.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader

/** The product images of the detail screen, full screen, one per page. */
@AndroidEntryPoint
class YLValviLiaImagePagerDialog : Hilt_YLValviLiaImagePagerDialog() {

    private val imageLoader = ValviLiaImageLoader()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing list gives zero pages instead of a crash, but requireArguments still throws if
        // the dialog was built without arguments.
        val imageUrls = requireArguments().getStringArrayList(ARG_IMAGE_URLS).orEmpty()
        val pager = RecyclerView(requireContext())
        pager.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Makes each fling settle with a single item centred, which turns the plain list into a
        // pager.
        PagerSnapHelper().attachToRecyclerView(pager)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = imageUrls.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val imageView = ImageView(parent.context)
                // MATCH_PARENT in both directions makes each item as large as the RecyclerView, so
                // one image fills one page; FIT_CENTER keeps its aspect ratio.
                imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                // A tap anywhere on the image closes the pager.
                imageView.setOnClickListener { dismiss() }
                return object : RecyclerView.ViewHolder(imageView) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                imageLoader.load(holder.itemView as ImageView, imageUrls[position])
            }
        }
        // Runs after the adapter is set; a missing position argument reads as 0, which opens the
        // first image.
        pager.scrollToPosition(requireArguments().getInt(ARG_POSITION))
        return pager
    }

    companion object {
        private const val ARG_IMAGE_URLS = "image_urls"
        private const val ARG_POSITION = "position"

        fun newInstance(imageUrls: ArrayList<String>, position: Int): YLValviLiaImagePagerDialog =
            YLValviLiaImagePagerDialog().apply {
                arguments = Bundle().apply {
                    putStringArrayList(ARG_IMAGE_URLS, imageUrls)
                    putInt(ARG_POSITION, position)
                }
            }
    }
}
