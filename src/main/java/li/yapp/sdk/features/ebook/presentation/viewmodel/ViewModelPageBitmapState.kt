/*
 * Loading and Failure are singleton states; Loaded carries the bitmap with its bounds, which
 * YLBookReaderViewModel sets to the whole bitmap.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.graphics.Bitmap

/** The image of one pager screen: loading, failed, or loaded with the drawn page bounds inside the bitmap. */
sealed class ViewModelPageBitmapState {
    object Loading : ViewModelPageBitmapState()
    object Failure : ViewModelPageBitmapState()
    data class Loaded(
        val bitmap: Bitmap,
        val left: Int,
        val top: Int,
        val right: Int,
        val bottom: Int,
    ) : ViewModelPageBitmapState()
}
