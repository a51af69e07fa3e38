/*
 * Tells the diffing which photo cells match: a cell is the same item when it equals the old one by
 * ==, but its contents count as unchanged only when both are the very same instance.
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell

object CellDiffCallback : DiffUtil.ItemCallback<YLPhotoCell>() {
    override fun areItemsTheSame(
        oldItem: YLPhotoCell,
        newItem: YLPhotoCell,
    ): Boolean {
        return oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: YLPhotoCell,
        newItem: YLPhotoCell,
    ): Boolean {
        return oldItem === newItem
    }
}
