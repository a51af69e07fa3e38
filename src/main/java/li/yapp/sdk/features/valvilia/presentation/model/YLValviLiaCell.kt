/*
 * One row of the product list as the screen shows it, with its display texts already formatted and
 * a Callback that the row uses to open the product.
 */
package li.yapp.sdk.features.valvilia.presentation.model

/** One product of the list. */
data class YLValviLiaCell(
    val id: String,
    val name: String,
    val brandName: String,
    val price: String,
    val taxText: String,
    val thumbnailUrl: String,
    val isNew: Boolean,
    val isSale: Boolean,
    val isInStock: Boolean,
    val labelFirst: String,
    val labelSecond: String,
    val favoriteKey: String,
    val isDetailWebView: Boolean,
    val webViewUrl: String,
    val callback: Callback,
    val isFavorite: Boolean = false,
) {
    /** The key the product is stored under in the favourites. */
    val favoriteId: String get() = favoriteKey

    /** Opens the product: the web page when the shop shows details on the web, else the detail screen. */
    fun onClick() {
        if (isDetailWebView) callback.openValviLiaLiteDetail(webViewUrl) else callback.openValviLiaDetail(id)
    }

    /**
     * Implemented by whatever shows the list; onClick calls exactly one of these two per tap.
     */
    interface Callback {
        fun openValviLiaDetail(productId: String)
        fun openValviLiaLiteDetail(url: String)
    }
}
