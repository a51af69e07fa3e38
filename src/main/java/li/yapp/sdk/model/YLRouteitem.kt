/*
 * Describes a navigation item. getFragment creates its screen by reflection and attaches the entry
 * as Gson JSON under ARG_ENTRY, for the fragment to read back.
 */
package li.yapp.sdk.model

import android.os.Bundle
import androidx.fragment.app.Fragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * One tab (or "more" row): its title, icon, the fragment class that shows it and its entry.
 */
class YLRouteitem {
    @JvmField
    var title: String? = null

    @JvmField
    var iconUrl: String? = null

    @JvmField
    var icon: Int = 0

    @JvmField
    var filterType: YLContent.Filter = YLContent.Filter.COLOR

    @JvmField
    var clss: Class<*>? = null

    @JvmField
    var entry: YLCommonEntry? = null

    /**
     * GONE when the item has no icon (no URL and no drawable).
     */
    val iconVisibility: Int
        get() = if (iconUrl.isNullOrEmpty() && icon == 0) android.view.View.GONE else android.view.View.VISIBLE

    /**
     * A new fragment of [clss] with [args] plus the entry (as JSON under "entry"), or null when
     * the class is not a fragment.
     */
    fun getFragment(args: Bundle): Fragment? {
        val clazz = clss ?: return null
        if (!Fragment::class.java.isAssignableFrom(clazz)) return null
        // Needs a no-argument constructor callable from here; without one this throws rather than
        // returning null.
        val fragment = clazz.getDeclaredConstructor().newInstance() as Fragment
        // Writes into the caller's bundle; with no entry, any earlier "entry" value in args stays.
        entry?.let { args.putString(ARG_ENTRY, YLGsonUtil.gson().toJson(it)) }
        fragment.arguments = args
        return fragment
    }

    companion object {
        const val ARG_ENTRY = "entry"
    }
}
