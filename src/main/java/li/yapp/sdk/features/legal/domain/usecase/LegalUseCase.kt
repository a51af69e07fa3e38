/*
 * Passes the legal feed request to LegalRepository and hands back its Result unchanged.
 */
package li.yapp.sdk.features.legal.domain.usecase

import li.yapp.sdk.features.legal.data.LegalRepository
import li.yapp.sdk.features.legal.domain.entity.LegalData

class LegalUseCase(private val repository: LegalRepository) {

    suspend fun fetchLegalData(url: String): Result<LegalData> = repository.fetchLegalData(url)
}
