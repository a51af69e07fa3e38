/*
 * Lets code carry a message without holding a Context; get produces the String only once a Context
 * is at hand.
 */
package li.yapp.sdk.core.domain.entity

import android.content.Context
import androidx.annotation.StringRes

/**
 * A message that is either plain text or a string resource, resolved when shown.
 */
sealed class MessageString {
    abstract fun get(context: Context): String

    data class Text(val text: String) : MessageString() {
        override fun get(context: Context): String = text
    }

    data class Resource(@StringRes val id: Int) : MessageString() {
        /**
         * The id is looked up in the given context on every call, so the text follows that
         * context's resources.
         */
        override fun get(context: Context): String = context.getString(id)
    }
}
