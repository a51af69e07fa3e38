/*
 * Shows photo cells as list rows, each with the cell's title and an image loaded from its content
 * source. Each holder inflates its own row binding and styles the row once when it is created.
 * Every bind then attaches a click listener, sets the title and starts the image load.
 * CellDiffCallback decides which rows change when a new list is submitted.
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ContentClickListener
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.databinding.CellPhotoListBinding
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.support.YLGlideSupport

class CellPhotoAdapter(
    private val activity: Activity,
    private val onClick: (YLPhotoCell) -> Unit,
) : ListAdapter<YLPhotoCell, CellPhotoAdapter.ViewHolder>(CellDiffCallback) {
    class ViewHolder(
        val binding: CellPhotoListBinding,
        val activity: Activity,
        val onClick: (YLPhotoCell) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(photoCell: YLPhotoCell) {
            // The listener is set again on each bind, so a recycled row reports the cell it now
            // shows.
            binding.root.setOnClickListener(ContentClickListener(2, this, photoCell))
            binding.text.text = photoCell.title
            // 画像の読み込み
            YLGlideSupport.with(activity).fitCenter(photoCell.content.src, binding.icon)
        }

        /**
         * Styling runs once per holder rather than per bind, so recycled rows keep it without
         * redoing the work.
         */
        init {
            YLCustomView.customListViewCell(activity, binding.root)
            YLCustomView.customListViewCellText(activity, binding.text)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            CellPhotoListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
            activity,
            onClick
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val photoCell = getItem(position)
        viewHolder.bind(photoCell)
    }
}
