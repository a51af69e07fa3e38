/*
 * Three ways to read the same repository: a suspending call that always yields settings, a
 * non-suspending call that may give null, and a Flow to collect.
 */
package li.yapp.sdk.core.domain.usecase

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

/**
 * Reads the app-wide design settings.
 */
class GetApplicationDesignSettingsUseCase internal constructor(
    private val repository: ApplicationDesignSettingsRepository,
) {
    suspend operator fun invoke(): ApplicationDesignSettings = repository.get()

    fun getOrNull(): ApplicationDesignSettings? = repository.getOrNull()

    fun observe(): Flow<ApplicationDesignSettings> = repository.observe()
}
