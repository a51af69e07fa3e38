/*
 * Offers web-form autofill the e-mail addresses taken from the names of the device's accounts.
 */
package li.yapp.sdk.core.data

import android.accounts.AccountManager
import android.content.Context
import android.util.Patterns

/**
 * Values a form can offer for autofill: the e-mail addresses of the device's accounts.
 */
class WebFormAutoCompleteRepository(
    private val context: Context,
    private val accountManager: AccountManager,
) {
    /**
     * Keeps only account names that match the e-mail pattern, and distinct keeps the first of any
     * duplicates. For example, two accounts sharing one address give a single entry, and an
     * account named "Work" is left out.
     */
    fun emailAddresses(): List<String> =
        accountManager.accounts.map { it.name }.filter { Patterns.EMAIL_ADDRESS.matcher(it).matches() }.distinct()
}
