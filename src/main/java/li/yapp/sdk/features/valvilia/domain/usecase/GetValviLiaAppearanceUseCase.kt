/*
 * Fetches a shop tab's appearance by handing the entry path and id straight to the repository and
 * returning its Result unchanged.
 */
package li.yapp.sdk.features.valvilia.domain.usecase

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository
import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance

class GetValviLiaAppearanceUseCase(
    private val repository: YLValviLiaRepository
) {
    suspend fun get(entryPath: String, id: String): Result<Appearance> = repository.getAppearance(entryPath, id)
}
