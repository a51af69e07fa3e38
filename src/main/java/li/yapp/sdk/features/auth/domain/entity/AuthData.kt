/*
 * The login screen's texts, request URLs and colors, already resolved from the raw JSON with
 * defaults filled in.
 */
package li.yapp.sdk.features.auth.domain.entity

import androidx.annotation.ColorInt

/**
 * What the login screen shows and where it sends the user's input.
 */
data class AuthData(
    val title: String,
    val loginUrl: String,
    val forgetUrl: String,
    val design: Design,
) {
    data class Design(
        @ColorInt val backgroundColor: Int,
        @ColorInt val buttonColor: Int,
        @ColorInt val buttonTextColor: Int,
    )
}
