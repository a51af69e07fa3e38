/*
 * Creates one pool on the first request and hands back the same one on every later call, for the
 * life of the process.
 */
package li.yapp.sdk.features.freelayout.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/** One view pool shared by every free-layout list in the process, so cell views are reused between screens. */
object RecycledViewSingleton {
    /**
     * Null until the first request.
     */
    private var pool: RecyclerView.RecycledViewPool? = null

    @JvmStatic
    fun getSharedRecyclerViewPool(context: Context): RecyclerView.RecycledViewPool =
        pool ?: RecyclerView.RecycledViewPool().also { pool = it }
}
