/*
 * Carries the media part of a divided cell and opens its link on a tap through the callback.
 */
package li.yapp.sdk.features.freelayout.data

import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink

/** A cell split into an image (or video) part and a text part. */
class YLBioDividedCell(
    override val cellAppearance: YLBioCell.CellAppearance,
    override val imageUrl: String = "",
    val videoUrl: String = "",
    val videoType: String = "",
    val isVideoLoop: Boolean = false,
    override val widthFraction: Float = 1f,
    val link: YLLink? = null,
    val callback: YLBioDividedViewModelCallback? = null,
) : YLBioCell() {
    override val itemViewType: Int get() = R.layout.cell_bio_divided

    /**
     * Answers true only when both the link and the callback are set; with a link but no callback,
     * let yields null and the tap counts as unhandled.
     */
    override fun onClick(): Boolean = link?.let { callback?.redirect(it) } != null

    interface YLBioDividedViewModelCallback {
        fun redirect(link: YLLink)
    }
}
