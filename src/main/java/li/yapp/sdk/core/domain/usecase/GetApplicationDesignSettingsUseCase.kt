package li.yapp.sdk.core.domain.usecase

/**
 * Reads the application's design settings. Only the type is needed by the feature screens so far.
 */
class GetApplicationDesignSettingsUseCase
