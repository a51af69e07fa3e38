package li.yapp.sdk.core.data

import android.accounts.AccountManager
import android.content.Context

/** Values the device can offer to fill web and form inputs (e.g. the user's accounts). */
class WebFormAutoCompleteRepository(
    private val context: Context,
    private val accountManager: AccountManager,
)
