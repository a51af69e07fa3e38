package li.yapp.sdk.features.valvilia.presentation.model

/** One loaded product list: cart link, count texts and its cells. */
data class YLValviLiaListData(
    val cartUrl: String,
    val countText: String,
    val count: Int,
    val itemList: List<YLValviLiaCell>,
    val brandId: String,
    val screenNameId: String,
) {
    /** A list read from a search result; the brand id is also its screen name id. */
    constructor(
        cartUrl: String,
        countText: String,
        count: Int,
        items: List<YLValviLiaCell>,
        brandId: String,
    ) : this(cartUrl, countText, count, items, brandId, brandId)
}
