/*
 * Called like a function with the menu URL; it wraps the repository fetch so the caller receives a
 * Result.
 */
package li.yapp.sdk.features.scrollmenu.domain.usecase

import li.yapp.sdk.features.scrollmenu.data.ScrollMenuDataRepository
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData

class GetScrollMenuDataUseCase(private val repository: ScrollMenuDataRepository) {

    /**
     * Any exception, network or parse, is returned as a failure instead of thrown.
     */
    suspend operator fun invoke(url: String): Result<ScrollMenuData> = runCatching { repository.fetch(url) }
}
