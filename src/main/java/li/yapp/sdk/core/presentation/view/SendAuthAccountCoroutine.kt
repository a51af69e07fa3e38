/*
 * Sends the email held by the activity's authentication manager to the auth repository, doing
 * nothing when it is null or empty.
 */
package li.yapp.sdk.core.presentation.view

class SendAuthAccountCoroutine(private val activity:YLMainActivity) {
    suspend operator fun invoke() {
        activity.authenticationManager.getEmail()?.takeIf { it.isNotEmpty() }
            ?.let { activity.authRepository.sendEmail(it) }
    }
}
