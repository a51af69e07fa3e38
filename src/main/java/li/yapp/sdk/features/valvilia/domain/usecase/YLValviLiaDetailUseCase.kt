/*
 * Fetches one product's detail by handing the entry path, id and product id to the repository and
 * returning its Result unchanged.
 */
package li.yapp.sdk.features.valvilia.domain.usecase

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository
import li.yapp.sdk.features.valvilia.data.api.ProductDetailResponse

class YLValviLiaDetailUseCase(
    private val repository: YLValviLiaRepository
) {
    suspend fun getProductDetail(entryPath: String, id: String, productId: String): Result<ProductDetailResponse> =
        repository.getProductDetail(entryPath, id, productId)
}
