package li.yapp.sdk.model

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * One item of the tab bar or the More list: what it shows (title, icon) and the fragment class
 * that opens for its entry.
 */
class YLRouteitem {
    var title: String? = null
    var iconUrl: String? = null
    var icon: Int = 0
    var filterType: YLContent.Filter = YLContent.Filter.COLOR
    var clss: Class<*>? = null
    var entry: YLTabbarJSON.Entry? = null

    /**
     * The row icon is hidden when the item has neither an icon url nor a drawable.
     */
    val iconVisibility: Int
        get() = if (iconUrl.isNullOrEmpty() && icon == 0) View.GONE else View.VISIBLE

    /**
     * A new instance of [clss] with [bundle] as its arguments, the entry added as JSON under
     * [ARGUMENT_ENTRY]; null when clss is not a fragment class.
     */
    fun getFragment(bundle: Bundle): Fragment? {
        val fragmentClass = clss?.takeIf { Fragment::class.java.isAssignableFrom(it) } ?: return null
        val fragment = fragmentClass.getDeclaredConstructor().newInstance() as Fragment
        entry?.let { bundle.putString(ARGUMENT_ENTRY, Gson().toJson(it)) }
        fragment.arguments = bundle
        return fragment
    }

    companion object {
        const val ARGUMENT_ENTRY = "entry"
    }
}
