/*
 * Hands out one default Gson, built once on first use.
 */
package li.yapp.sdk.core.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object YLGsonUtil {
    private val gson: Gson = GsonBuilder().create()

    @JvmStatic
    fun gson(): Gson = gson
}
