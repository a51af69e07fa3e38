/*
 * Implemented by the detail view model. The vertical fragment's page adapter calls the click
 * method. Its scroll listener and setup call the focus method, passing the page count.
 */
package li.yapp.sdk.features.catalog.presentation.view

import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON

/**
 * Receives what happens to the product detail pages: one loaded, tapped or brought into focus.
 */
interface YLProductDetailItemDelegate {
    fun productDetailItemDidClick(entry: CatalogDetailJSON.Entry)

    /**
     * detailItemCount is the number of pages, not a position.
     */
    fun productDetailItemDidFocus(entry: CatalogDetailJSON.Entry, detailItemCount: Int)

    fun productDetailItemDidLoad(urString: String, entries: List<CatalogDetailJSON.Entry>)
}
