/*
 * Describes a navigation request and hands it to YLRouter.redirectToUrl. from() starts a Builder
 * and its setters fill it. build() freezes a copy, and newBuilder() turns a config back into a
 * builder, so one config can serve as the template for a variant.
 */
package li.yapp.sdk.model

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * What to open and from where: the entry (or a bare link wrapped as one), the screen it is
 * opened from, extra arguments, the activity to host it and whether to skip the back stack.
 */
class YLRedirectConfig private constructor(
    val context: Context?,
    val fragment: Fragment?,
    val entry: YLCommonEntry?,
    val bundle: Bundle,
    val skipBackstack: Boolean,
    val activityClass: Class<*>?,
) {
    /**
     * The fragment's activity wins. With no fragment, or a detached one, the context is used only
     * if it is an Activity; otherwise this is null.
     */
    val activity: Activity?
        get() = fragment?.activity ?: context as? Activity

    fun newBuilder(): Builder = Builder(context, fragment).also {
        it.entry = entry
        // putAll copies the mappings into the builder's own bundle, so adding keys to the new
        // builder leaves this config unchanged.
        it.bundle.putAll(bundle)
        it.skipBackstack = skipBackstack
        it.activityClass = activityClass
    }

    fun redirect(): YLRouterRedirectResult = YLRouter.redirectToUrl(this)

    class Builder internal constructor(private val context: Context?, private val fragment: Fragment?) {
        internal var entry: YLCommonEntry? = null
        internal val bundle = Bundle()
        internal var skipBackstack = false
        internal var activityClass: Class<*>? = null

        fun entry(entry: YLCommonEntry): Builder = apply { this.entry = entry }

        // entry and both fakeEntry calls set the same field, so the last call wins.
        fun fakeEntry(link: YLLink): Builder = apply { entry = YLCommonEntry.makeFakeEntry(link) }

        fun fakeEntry(url: String): Builder = fakeEntry(YLLink().apply { href = url })

        fun bundle(bundle: Bundle): Builder = apply { this.bundle.putAll(bundle) }

        fun putBundle(key: String, value: String): Builder = apply { bundle.putString(key, value) }

        fun skipBackstack(): Builder = apply { skipBackstack = true }

        fun activityClass(clazz: Class<*>): Builder = apply { activityClass = clazz }

        // The bundle is copied, so later builder calls don't change a config already built.
        fun build(): YLRedirectConfig =
            YLRedirectConfig(context, fragment, entry, Bundle(bundle), skipBackstack, activityClass)

        fun redirect(): YLRouterRedirectResult = build().redirect()
    }

    companion object {
        @JvmStatic
        fun from(fragment: Fragment): Builder = Builder(fragment.context, fragment)

        @JvmStatic
        fun from(context: Context): Builder = Builder(context, null)
    }
}
