/*
 * Carries a normal cell's text and media, and opens its link through the callback on a tap.
 */
package li.yapp.sdk.features.freelayout.data

import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink

/** A cell of text over an optional image, background image or video. */
data class YLBioNormalCell(
    override val cellAppearance: YLBioCell.CellAppearance,
    val title: String = "",
    override val imageUrl: String = "",
    val backgroundImageUrl: String = "",
    val backgroundImageHeightFitContent: Boolean = false,
    val videoUrl: String = "",
    val videoType: String = "",
    val isVideoLoop: Boolean = false,
    override val widthFraction: Float = 1f,
    val link: YLLink? = null,
    val callback: YLBioNormalViewModelCallback? = null,
) : YLBioCell() {
    override val itemViewType: Int get() = R.layout.cell_bio_normal

    /**
     * True only when both the link and the callback are set; otherwise the tap is left to the
     * adapter.
     */
    override fun onClick(): Boolean = link?.let { callback?.redirect(it) } != null

    interface YLBioNormalViewModelCallback {
        fun redirect(link: YLLink)
    }
}
