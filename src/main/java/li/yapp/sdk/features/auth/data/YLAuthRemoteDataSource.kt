/*
 * Sends the login screen's requests through YLService and returns the parsed YLAuthJSON unchanged;
 * failures propagate to the caller.
 */
package li.yapp.sdk.features.auth.data

import li.yapp.sdk.features.auth.data.api.YLAuthJSON
import li.yapp.sdk.model.api.YLService

class YLAuthRemoteDataSource(private val service: YLService) {

    /**
     * Loads the login screen settings from the given URL.
     */
    suspend fun requestLayout(url: String): YLAuthJSON = service.requestAuthLayout(url)

    /**
     * The id and password are sent as a parameter map under the companion's keys, to the URL the
     * caller passes.
     */
    suspend fun login(url: String, id: String, password: String): YLAuthJSON =
        service.postAuthLogin(url, mapOf(PARAM_ID to id, PARAM_PASSWORD to password))

    /** Asks the forget URL to mail the account's login details to [email]. */
    suspend fun forget(url: String, email: String): YLAuthJSON =
        service.postAuthLogin(url, mapOf(PARAM_EMAIL to email))

    companion object {
        private const val PARAM_ID = "id"
        private const val PARAM_PASSWORD = "password"
        private const val PARAM_EMAIL = "email"
    }
}
