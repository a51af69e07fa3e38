/*
 * Carries the media of a PR divided cell; with no link or callback it keeps the base onClick,
 * which always answers false.
 */
package li.yapp.sdk.features.freelayout.data

import li.yapp.sdk.R

/** The divided cell of a PR page: an image (or video) part beside its text. */
class YLBioPrDividedCell(
    override val cellAppearance: YLBioCell.CellAppearance,
    override val imageUrl: String = "",
    val videoUrl: String = "",
    val videoType: String = "",
    val isVideoLoop: Boolean = false,
    override val widthFraction: Float = 1f,
) : YLBioCell() {
    override val itemViewType: Int get() = R.layout.cell_bio_pr_divided
}
