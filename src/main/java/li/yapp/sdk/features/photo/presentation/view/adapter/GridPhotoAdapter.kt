/*
 * Shows photo detail cells as a grid of bare image views, loading each image through the given
 * Coil image loader. A click on a cell calls onClick with that cell and the position it was bound
 * at. GridDiffCallback decides which cells change on a new list. Square cropping depends on
 * useSquareImage at the time each holder is created.
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.load
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.setMargin
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.core.presentation.util.SquareCropTransformation
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell

class GridPhotoAdapter(
    private val imageLoader: ImageLoader,
    private val activity: Activity,
    private val onClick: (YLPhotoDetailCell, Int) -> Unit,
) : ListAdapter<YLPhotoDetailCell, GridPhotoAdapter.ViewHolder>(GridDiffCallback) {
    /**
     * Read only in onCreateViewHolder and copied into each holder. Set it before the list is
     * filled, because holders that already exist keep the old value.
     */
    var useSquareImage: Boolean = false

    class ViewHolder(
        val onClick: (YLPhotoDetailCell, Int) -> Unit,
        val useSquareImage: Boolean,
        val imageLoader: ImageLoader,
        val view: ImageView
        ) : RecyclerView.ViewHolder(view) {

        fun bind(photoDetailInfoCellDetail : YLPhotoDetailCell, position: Int) {
            view.setOnClickListener {
                onClick(photoDetailInfoCellDetail, position)
            }

            // The square crop is added only when this holder was created with useSquareImage.
            // Otherwise the image keeps its own shape, fitted inside the view by FIT_CENTER.
            view.load(photoDetailInfoCellDetail.content.src, imageLoader) {
                if (useSquareImage) {
                    transformations(SquareCropTransformation())
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Each cell is an ImageView built in code with a 5 dp margin and 1 dp padding on every
        // side. adjustViewBounds lets its height follow the image's aspect ratio.
        val imageView = ImageView(activity).apply {
            visibility = View.VISIBLE
            setMargin(RectDp(5.dp, 5.dp, 5.dp, 5.dp))
            setPadding(RectDp(1.dp, 1.dp, 1.dp, 1.dp))
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
        }

        return ViewHolder(onClick, useSquareImage, imageLoader, imageView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val imageDetailInfoCellDetail = getItem(position)
        viewHolder.bind(imageDetailInfoCellDetail, position)
    }
}
