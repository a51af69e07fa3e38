/*
 * Clipboard helper that places text on the system clipboard as a plain-text clip.
 */
package li.yapp.sdk.core.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object YLStringUtil {
    /**
     * Puts [text] on the system clipboard as plain text.
     */
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has no label, and it replaces whatever the clipboard held.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
