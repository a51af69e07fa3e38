/*
 * A one-method listener through which the horizontal scroll view reports the page index it settled
 * on.
 */
package li.yapp.sdk.features.ebook.presentation.view.customview

/**
 * Told the page a paging [YLHorizontalScrollView] snapped to.
 */
interface YLHorizontalScrollViewDelegate {
    fun onHorizontalScrollPageChanged(page: Int)
}
