/*
 * Wraps one private preferences file behind typed getters and setters keyed by Item; only the
 * member id setter notifies listeners. There is one instance per process, built from the
 * application context.
 */
package li.yapp.sdk.config

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's small persistent settings (member id, SKU, advertising ids per SKU, welcome pages
 * already shown), kept in one SharedPreferences file.
 */
class YLDefaultManager private constructor(context: Context) {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Told of every value written through [setExternalMemberId].
     */
    val valueUpdateListeners: MutableList<ValueUpdateListener> = ArrayList()

    var externalMemberId: String?
        get() = prefs.getString(Item.ExternalMemberId.key, null)
        set(value) {
            // A null value removes the key; listeners are told after the write, even when the
            // value did not change.
            prefs.edit().putString(Item.ExternalMemberId.key, value).apply()
            // Iterates over a copy, so a listener may add or remove listeners during its callback
            // without breaking the loop.
            for (listener in valueUpdateListeners.toList()) {
                listener.onValueUpdate(Item.ExternalMemberId, value)
            }
        }

    /**
     * An unset SKU reads as an empty string.
     */
    fun getSku(): String = prefs.getString(Item.Sku.key, "").orEmpty()

    fun setSku(sku: String) {
        prefs.edit().putString(Item.Sku.key, sku).apply()
    }

    /**
     * Each SKU gets its own key, e.g. SKU "gold" reads key "adid_gold".
     */
    fun getADID(sku: String): String? = prefs.getString(Item.Adid.key + "_" + sku, null)

    fun setADID(sku: String, adid: String?) {
        prefs.edit().putString(Item.Adid.key + "_" + sku, adid).apply()
    }

    val loadedWelcomeUrl: Set<String>
        get() = prefs.getStringSet(Item.LoadedWelcomeUrl.key, emptySet()).orEmpty()

    fun addLoadedWelcomeUrl(url: String) {
        // Writes a new set rather than changing the one read, since sets returned by
        // SharedPreferences must not be modified. Adding a URL already present changes nothing.
        prefs.edit().putStringSet(Item.LoadedWelcomeUrl.key, loadedWelcomeUrl + url).apply()
    }

    enum class Item(val key: String) {
        ExternalMemberId("external_member_id"),
        Sku("sku"),
        Adid("adid"),
        LoadedWelcomeUrl("loaded_welcome_url"),
    }

    interface ValueUpdateListener {
        fun onValueUpdate(item: Item, value: String?)
    }

    companion object {
        private const val PREFS_NAME = "yl_default_manager"

        @Volatile
        private var instance: YLDefaultManager? = null

        @JvmStatic
        fun getInstance(context: Context): YLDefaultManager =
            instance ?: synchronized(this) {
                // The constructor takes applicationContext itself, so passing an activity here
                // does not keep that activity alive.
                instance ?: YLDefaultManager(context).also { instance = it }
            }
    }
}
