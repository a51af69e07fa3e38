/*
 * Describes a carousel cell as plain data plus two fields of mutable view state that the binding
 * code fills in. Its own code only stops and clears the auto-scroll subscription.
 */
package li.yapp.sdk.features.freelayout.data

import io.reactivex.disposables.Disposable
import li.yapp.sdk.R
import li.yapp.sdk.features.freelayout.view.YLBioCarouselAdapter
import li.yapp.sdk.model.gson.YLLink

/**
 * A horizontal carousel of [cells]. The adapter and the auto-scroll timer are kept on the cell so
 * a rebind of the same cell keeps its state; [dispose] stops the timer.
 */
class YLBioCarouselCell(
    override val cellAppearance: YLBioCell.CellAppearance,
    val cells: List<YLBioCell> = emptyList(),
    val isLoop: Boolean = false,
    val verticalAlignment: Int = 0,
    val isAutoScroll: Boolean = false,
    val autoScrollTimeInterval: Long = 0L,
    override val widthFraction: Float = 1f,
) : YLBioCell() {
    /**
     * Every carousel shares this layout and so the same pool of holder views.
     */
    override val itemViewType: Int get() = R.layout.cell_bio_carousel
    /**
     * A carousel has no image of its own; its slides carry theirs.
     */
    override val imageUrl: String get() = ""

    var adapter: YLBioCarouselAdapter? = null
    var autoScrollDisposable: Disposable? = null

    fun dispose() {
        // A second call does nothing, because the field is cleared after disposal.
        autoScrollDisposable?.dispose()
        autoScrollDisposable = null
    }

    interface YLBioCarouselViewModelCallback {
        fun redirect(link: YLLink)
    }
}
