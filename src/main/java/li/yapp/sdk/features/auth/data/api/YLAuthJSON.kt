package li.yapp.sdk.features.auth.data.api

import androidx.annotation.Keep

/**
 * The login screen's settings and, after a login or refresh, the issued tokens.
 */
@Keep
data class YLAuthJSON(
    val title: String? = null,
    val loginUrl: String? = null,
    val forgetUrl: String? = null,
    val backgroundColor: String? = null,
    val buttonColor: String? = null,
    val buttonTextColor: String? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val email: String? = null,
)
