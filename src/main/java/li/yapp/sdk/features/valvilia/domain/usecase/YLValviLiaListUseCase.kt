/*
 * Turns product search results from the repository into list-cell models for display, and passes
 * query-parameter requests straight through to the repository. Both search methods send the same
 * three arguments to searchProducts and build cells the same way. searchGoodsList also wraps the
 * cells with the cart URL, count fields and a brandId, while addSearchGoodsList returns only the
 * cells. Repository failures are never thrown here; they stay inside the returned Result.
 */
package li.yapp.sdk.features.valvilia.domain.usecase

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository
import li.yapp.sdk.features.valvilia.data.api.ProductListResponse
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaListData

class YLValviLiaListUseCase(
    private val repository: YLValviLiaRepository
) {
    // Labels passed to every cell; currently always empty
    private val labelFirst: String = ""
    private val labelSecond: String = ""

    /**
     * 商品
     */
    suspend fun searchGoodsList(
        brandId: String,
        vendorId: String,
        goodsSort: String,
        callback: YLValviLiaCell.Callback
    ): Result<YLValviLiaListData> {

        // Result.map runs the conversion only on success, so a failed search comes back as the
        // same failure with no cells built.
        return repository.searchProducts(
            brandId,
            vendorId,
            goodsSort
        ).map { resultDto: ProductListResponse ->
            with(resultDto) {
                // brandId is favoriteId with its last character removed, so a favoriteId of "ab"
                // gives "a" and an empty favoriteId stays empty.
                YLValviLiaListData(
                    cartUrl = cartUrl,
                    countText = countText,
                    count = count,
                    items = products.map { itemsDto: ProductSummaryInfo ->
                        with(itemsDto) {
                            // The sale price is used only when it exists and status.isSale is
                            // true. A product with a salePrice but isSale false still shows
                            // price.text.
                            val productPriceText = if (salePrice != null && status.isSale) {
                                salePrice.text
                            } else {
                                price.text
                            }
                            // favoriteKey joins favoriteId and the product id with no separator,
                            // so "ab" and "12" give "ab12". isInStock is false for a quantity of
                            // zero or below. taxText and isDetailWebView come from the response,
                            // so every cell in one result shares them.
                            YLValviLiaCell(
                                id = id,
                                name = name,
                                brandName = brandName,
                                price = productPriceText,
                                taxText = resultDto.taxText,
                                thumbnailUrl = thumbnail,
                                isNew = status.isNew,
                                isSale = status.isSale,
                                isInStock = stock.quantity > 0,
                                labelFirst = labelFirst,
                                labelSecond = labelSecond,
                                favoriteKey = "${resultDto.favoriteId}$id",
                                isDetailWebView = resultDto.isDetailWebView,
                                webViewUrl = webViewUrl,
                                callback = callback
                            )
                        }
                    },
                    brandId = resultDto.favoriteId.dropLast(1)
                )
            }
        }
    }

    /**
     * Makes the same request and cell mapping as searchGoodsList but drops the cart URL, count and
     * brandId and returns only the cells. The cell-building block is duplicated, so a change to it
     * must be made in both methods.
     */
    suspend fun addSearchGoodsList(
        brandId: String,
        vendorId: String,
        goodsSort: String,
        callback: YLValviLiaCell.Callback
    ): Result<List<YLValviLiaCell>> {

        return repository.searchProducts(
            brandId,
            vendorId,
            goodsSort
        ).map { resultDto: ProductListResponse ->
            with(resultDto) {
                products.map { itemsDto: ProductSummaryInfo ->
                    with(itemsDto) {
                        val productPriceText = if (salePrice != null && status.isSale) {
                            salePrice.text
                        } else {
                            price.text
                        }
                        YLValviLiaCell(
                            id = id,
                            name = name,
                            brandName = brandName,
                            price = productPriceText,
                            taxText = resultDto.taxText,
                            thumbnailUrl = thumbnail,
                            isNew = status.isNew,
                            isSale = status.isSale,
                            isInStock = stock.quantity > 0,
                            labelFirst = labelFirst,
                            labelSecond = labelSecond,
                            favoriteKey = "${resultDto.favoriteId}$id",
                            isDetailWebView = resultDto.isDetailWebView,
                            webViewUrl = webViewUrl,
                            callback = callback
                        )
                    }
                }
            }
        }
    }

    /**
     * Adds no logic: the repository's Result is returned as is.
     */
    suspend fun getQueryParams(
        vendorId: String,
        vendorTypeRawValue: String
    ): Result<QueryParamInfo> {
        return repository.getQueryParams(
            vendorId = vendorId,
            vendorTypeRawValue = vendorTypeRawValue
        )
    }

    companion object
}
