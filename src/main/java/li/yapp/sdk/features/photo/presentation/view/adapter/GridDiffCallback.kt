/*
 * Tells the grid's diffing which detail cells match: equality by == makes two cells the same item,
 * while unchanged contents need both to be the very same instance.
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell

object GridDiffCallback : DiffUtil.ItemCallback<YLPhotoDetailCell>() {
    override fun areItemsTheSame(
        oldItem: YLPhotoDetailCell,
        newItem: YLPhotoDetailCell,
    ): Boolean {
        return oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: YLPhotoDetailCell,
        newItem: YLPhotoDetailCell,
    ): Boolean {
        return oldItem === newItem
    }
}
