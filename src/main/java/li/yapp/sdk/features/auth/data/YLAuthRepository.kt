/*
 * Wraps the auth calls in Result so that callers handle failures as values. login keeps the
 * refresh token in memory, and refreshToken later uses it, so a refresh returns null until a login
 * has succeeded in this repository instance.
 */
package li.yapp.sdk.features.auth.data

import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper
import li.yapp.sdk.features.auth.domain.entity.AuthData
import li.yapp.sdk.model.api.YLService

/**
 * Login screen settings and the login itself. The issued tokens are kept by
 * [li.yapp.sdk.features.auth.AuthenticationManager]'s preferences.
 */
class YLAuthRepository(
    private val remoteDataSource: YLAuthRemoteDataSource,
    private val mapper: AuthJSONMapper,
    private val service: YLService,
) {
    /**
     * Lives only in memory, so it is lost with this instance. It is set by each login and by each
     * refresh.
     */
    private var refreshToken: String? = null

    /**
     * Any network or mapping failure becomes Result.failure instead of being thrown.
     */
    suspend fun fetchAuthData(url: String): Result<AuthData> = runCatching {
        mapper.map(remoteDataSource.requestLayout(url))
    }

    /**
     * The success value is the access token, which may be null when the response has none.
     */
    suspend fun login(url: String, id: String, password: String): Result<String?> = runCatching {
        val json = remoteDataSource.login(url, id, password)
        // Replaced on every successful login, even with null when the response has no refresh
        // token.
        refreshToken = json.refreshToken
        json.accessToken
    }

    /**
     * The response body is discarded; success only means that the request did not throw.
     */
    suspend fun sendForgetMail(url: String, email: String): Result<Unit> = runCatching {
        remoteDataSource.forget(url, email)
        Unit
    }

    /**
     * Renews the access token with the refresh token of the last login; nothing before a login.
     */
    suspend fun refreshToken(): Result<String?> = runCatching {
        // Before any login there is no refresh token, so the result is a success holding null and
        // no request is sent.
        val token = refreshToken ?: return@runCatching null
        val json = service.postAuthRefresh(mapOf(PARAM_REFRESH_TOKEN to token))
        // When the response carries no new refresh token, the old one is kept for the next
        // renewal.
        refreshToken = json.refreshToken ?: token
        json.accessToken
    }

    /**
     * Tells the API which member account (its email) is signed in on this device.
     */
    suspend fun sendEmail(email: String): Result<Unit> = runCatching {
        // Any response content is ignored; only a thrown error turns into a failure.
        service.postAuthAccount(mapOf(PARAM_EMAIL to email))
        Unit
    }

    companion object {
        private const val PARAM_EMAIL = "email"
        private const val PARAM_REFRESH_TOKEN = "refresh_token"
    }
}
