/*
 * Sends each link to the screen or action that handles it, all through static members of one
 * companion object. redirectToUrl(config) covers in-place tab replacement, an explicit activity
 * class and free-layout popups, and otherwise hands off to redirectToActivity. That method tries,
 * in a fixed order, native actions, external web links, media types, special API paths and finally
 * the fragment table. redirectFromDeepLink first checks the allow list and rewrites native links
 * into API URLs, then takes the same path. The allow list, the fragment table and the per-activity
 * code-reader launchers are process-wide state, and a code-reader link only opens after its
 * activity has registered a launcher.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import color.lab.callbacks.ForwardingCallback
import androidx.fragment.app.Fragment
import li.yapp.sdk.R
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity
import li.yapp.sdk.model.api.YLRetrofitModule
import dagger.hilt.android.EntryPointAccessors
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.core.domain.entity.MessageString
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.news.presentation.YLPrSearchActivityResultCallback
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * Opens entries and URLs. Links outside the app's API host go to an external viewer; app links
 * with a registered screen open in [YLFragmentBaseActivity] (or the activity the redirect names);
 * deep links are followed only when their host is on the allow list. The native screen table
 * ([fragmentTable]) maps a path prefix of an app URL to its fragment class; features register
 * their screens there.
 */
class YLRouter {

    /**
     * What getAction reports for a link: NONE for every link that is not one of the two native
     * forms it recognises.
     */
    enum class Action {
        NONE,
        LAUNCH,
        MEMBER_LOGOUT,
    }

    /**
     * Everything lives here, so the allow list, the table and the launcher map are shared by every
     * caller in the process.
     */
    companion object {
        /**
         * Host names or URL prefixes that redirectFromDeepLink accepts. Every access locks on the
         * list itself, because it can be replaced while a link is being checked.
         */
        private val deepLinkAllowUrlList = ArrayList<String>()

        /**
         * Path prefix (e.g. "api/atom") to fragment class, for app URLs.
         */
        @JvmStatic
        val fragmentTable: MutableMap<String, Class<out Fragment>> = LinkedHashMap()

        /**
         * Insertion order matters because the map is a LinkedHashMap and
         * getFragmentClassWithArgument takes the first prefix that matches. "api/catalog/detail"
         * and "api/coupon/detail" are inserted before their shorter prefixes so that detail paths
         * reach the detail fragments.
         */
        init {
            fragmentTable["api/atom"] = li.yapp.sdk.features.atom.presentation.view.AtomFragment::class.java
            fragmentTable["web"] = li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment::class.java
            fragmentTable["api/pr"] = li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment::class.java
            fragmentTable["api/legal"] = li.yapp.sdk.features.legal.presentation.YLLegalFragment::class.java
            fragmentTable["api/redirect"] = li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment::class.java
            fragmentTable["api/scrollmenu"] = li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment::class.java
            // The trailing slash keeps "api/photo_frame/…" paths from matching this entry;
            // redirectToActivity sends those to the photo frame activity instead.
            fragmentTable["api/photo/"] = li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment::class.java
            fragmentTable["api/video"] = li.yapp.sdk.features.video.presentation.view.YLVideoFragment::class.java
            fragmentTable["api/notification"] = li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment::class.java
            fragmentTable["api/valvilia"] = li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment::class.java
            fragmentTable["api/catalog/detail"] = li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment::class.java
            fragmentTable["api/catalog"] = li.yapp.sdk.features.catalog.presentation.view.YLProductFragment::class.java
            fragmentTable["api/coupon/detail"] = li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment::class.java
            fragmentTable["api/coupon"] = li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment::class.java
            fragmentTable["api/favorite"] = li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment::class.java
            fragmentTable["api/stampcard"] = li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment::class.java
            fragmentTable["api/form2"] = li.yapp.sdk.features.form2.presentation.view.Form2Fragment::class.java
            fragmentTable["api/book"] = li.yapp.sdk.features.ebook.presentation.view.YLBookFragment::class.java
            fragmentTable["api/pointcard"] = li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment::class.java
            fragmentTable["api/bio"] = li.yapp.sdk.features.freelayout.YLBioFragment::class.java
            fragmentTable["api/home"] = li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment::class.java
            fragmentTable["api/shop"] = li.yapp.sdk.features.shop.presentation.view.YLShopFragment::class.java
            fragmentTable["api/checkin"] = li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment::class.java
            fragmentTable["api/custom"] = li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment::class.java
        }

        /**
         * Replaces the whole allow list with a copy of its entries. An empty list makes
         * redirectFromDeepLink accept every link.
         */
        @JvmStatic
        fun setDeepLinkAllowUrlList(list: List<String>) {
            // Clearing and refilling happen under the same lock that redirectFromDeepLink reads
            // with, so a check never sees a half-filled list.
            synchronized(deepLinkAllowUrlList) {
                deepLinkAllowUrlList.clear()
                deepLinkAllowUrlList.addAll(list)
            }
        }

        /**
         * Weak keys mean a destroyed activity's entry can be dropped without this map keeping the
         * activity alive.
         */
        private val barcodeReaderLaunchers = java.util.WeakHashMap<Activity, ActivityResultLauncher<Intent>>()

        /**
         * registerForActivityResult must run before the activity reaches STARTED, so this belongs
         * in its creation. Until it is called, code-reader links from that activity return an
         * error. A second call for the same activity replaces its launcher.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun registerActivityResultLaunchers(activity: ComponentActivity) {
            barcodeReaderLaunchers[activity] = activity.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ForwardingCallback(activity) as ActivityResultCallback<ActivityResult>
            )
        }

        @JvmStatic
        fun getAction(context: Context, url: String): Action {
            val uri = Uri.parse(url)
            return when {
                uri.scheme == "native" && uri.host == "launch" -> Action.LAUNCH
                uri.scheme == "native" && uri.host == "member" && uri.lastPathSegment == "logout" -> Action.MEMBER_LOGOUT
                else -> Action.NONE
            }
        }

        /**
         * The fragment class for an app URL and its arguments ("url"), or null when no screen
         * is registered for it.
         */
        @JvmStatic
        fun getFragmentClassWithArgument(context: Context, url: String): Pair<Class<out Fragment>, Bundle>? {
            val path = Uri.parse(url).path.orEmpty().removePrefix("/")
            // The first entry in table order whose key starts the path wins. A URL with no path
            // gives "" and matches nothing, so the result is null.
            val clazz = fragmentTable.entries.firstOrNull { path.startsWith(it.key) }?.value ?: return null
            // The full original URL, query included, is passed under "url".
            return Pair(clazz, Bundle().apply { putString("url", url) })
        }

        /**
         * The checks run in order: a missing activity or entry is an error, then in-place
         * replacement, then an explicit activity class, then a free-layout popup, and otherwise
         * redirectToActivity.
         */
        @JvmStatic
        fun redirectToUrl(config: YLRedirectConfig): YLRouterRedirectResult {
            val activity = config.activity
                ?: return YLRouterRedirectResult.Error(MessageString.Text("No screen to open the link from"))
            val entry = config.entry
                ?: return YLRouterRedirectResult.Error(MessageString.Text("No link to open"))
            val activityClass = config.activityClass
            val fragment = config.fragment
            // A tab's screen that redirects without a back stack (the redirect tab) is replaced in place.
            if (config.skipBackstack && fragment != null && fragment.id == R.id.content_fragment) {
                // Only the first link of the entry is used; without one, href is "" and the lookup
                // below fails.
                val href = entry.link.firstOrNull()?.href.orEmpty()
                val (clazz, args) = getFragmentClassWithArgument(activity, href)
                    ?: return YLRouterRedirectResult.Error(MessageString.Text("No screen for $href"))
                // The caller's bundle is added after "url", so a "url" key in it overrides the
                // link. The serialized entry is written last and always wins under ARG_ENTRY.
                args.putAll(config.bundle)
                args.putString(YLRouteitem.ARG_ENTRY, YLGsonUtil.gson().toJson(entry))
                // The fragment manager's factory builds the fragment, so a custom factory set on
                // that manager is used.
                val target = fragment.parentFragmentManager.fragmentFactory.instantiate(activity.classLoader, clazz.name)
                target.arguments = args
                // Replacing within the same container and without addToBackStack means Back does
                // not return to the tab's previous screen.
                fragment.parentFragmentManager.beginTransaction().replace(R.id.content_fragment, target).commit()
                return YLRouterRedirectResult.Success
            }
            if (activityClass != null) {
                // The entry and bundle go to the named activity class; the link itself is not
                // checked here.
                activity.startActivity(YLFragmentBaseActivity.createIntent(activity, activityClass, entry, config.bundle))
                return YLRouterRedirectResult.Success
            }
            // A free-layout link with rel "popup" opens its page as a dialog over the current screen.
            val link = entry.link.firstOrNull()
            // Both conditions are required: a popup link to any other path, or a bio link without
            // rel "popup", falls through to redirectToActivity.
            if (link != null && link.rel == "popup" && Uri.parse(link.href).path.orEmpty().removePrefix("/").startsWith("api/bio")) {
                return popupBio(activity, fragment as? li.yapp.sdk.core.presentation.view.YLBaseFragment, link.href)
            }
            return redirectToActivity(activity, entry)
        }

        /**
         * Wraps the URL in a fake entry and redirects with a config built from the fragment.
         */
        @JvmStatic
        fun redirectToUrl(fragment: Fragment, url: String): YLRouterRedirectResult =
            YLRedirectConfig.from(fragment).fakeEntry(url).redirect()

        /**
         * Goes straight to redirectToActivity, so in-place replacement and popups never apply to
         * these links.
         */
        @JvmStatic
        fun redirectToFakeEntry(activity: Activity, url: String): YLRouterRedirectResult =
            redirectToActivity(activity, YLCommonEntry.makeFakeEntry(YLLink().apply { href = url }))

        /**
         * The first matching rule wins. Native actions (billing, favourite, code reader) come
         * before the web check, so native links never reach the external viewer. Media types come
         * before path rules, and the fragment table comes last. A link that matches nothing
         * returns an error.
         */
        @JvmStatic
        fun redirectToActivity(activity: Activity?, entry: YLCommonEntry): YLRouterRedirectResult {
            if (activity == null) {
                return YLRouterRedirectResult.Error(MessageString.Text("No screen to open the link from"))
            }
            val href = entry.link.firstOrNull()?.href.orEmpty()
            if (href.isEmpty()) {
                return YLRouterRedirectResult.Error(MessageString.Text("No link to open"))
            }
            val uri = Uri.parse(href)
            if (uri.scheme == "native" && uri.host == "billing") {
                return redirectToBilling(activity, uri)
            }
            // An activity that is not a LifecycleOwner skips this branch and goes on to the later
            // checks.
            if (uri.scheme == "native" && uri.host == "favorite" && activity is androidx.lifecycle.LifecycleOwner) {
                val point = dagger.hilt.android.EntryPointAccessors.fromApplication(activity, li.yapp.sdk.di.ApplicationEntryPoint::class.java)
                // The toggle runs on the activity's lifecycle scope, so it is cancelled with the
                // activity, and Success is returned before the toggle finishes.
                activity.lifecycleScope.launch { ToggleFavoriteCoroutine(point, uri.lastPathSegment.orEmpty(), activity).execute() }
                return YLRouterRedirectResult.Success
            }
            // native://barcode?completion=<url>&formats=<mask>&history=1 opens the code reader.
            if (uri.scheme == "native" && uri.host == "barcode") {
                // Only activities that called registerActivityResultLaunchers have a launcher; for
                // any other activity this gives the error.
                val launcher = barcodeReaderLaunchers[activity]
                    ?: return YLRouterRedirectResult.Error(MessageString.Text("No screen to open the link from"))
                // The "completion" URL is passed to the reader ("" when absent). "formats" falls
                // back to 256 when it is missing or not an integer. "history" is on only for the
                // exact value "1", so history=true is off.
                launcher.launch(
                    YLBarcodeReaderActivity.createIntent(activity, uri.getQueryParameter("completion").orEmpty())
                        .putExtra(YLBarcodeReaderActivity.EX_BARCODE_FORMATS, uri.getQueryParameter("formats")?.toIntOrNull() ?: 256)
                        .putExtra(YLBarcodeReaderActivity.EX_HISTORY, uri.getQueryParameter("history") == "1")
                )
                return YLRouterRedirectResult.Success
            }
            // Only http and https links outside the app's API host reach the external viewer;
            // app-host links go on to the checks below.
            if ((uri.scheme == "http" || uri.scheme == "https") && !YLUri(activity, href).isYappli) {
                return startView(activity, uri)
            }
            val type = entry.link.firstOrNull()?.type.orEmpty()
            // Audio plays only in YLMainActivity; from any other activity an audio link falls
            // through to the video and path checks.
            if (type.startsWith("audio/") && activity is YLMainActivity) {
                activity.showMusicPlayer(href)
                return YLRouterRedirectResult.Success
            }
            if (type.startsWith("video/")) {
                return playVideo(activity, href)
            }
            // A news search link (api/news_search/…, the URL searched) opens the news search; the
            // article picked there comes back to YLPrSearchActivityResultCallback.
            if (uri.path.orEmpty().removePrefix("/").startsWith("api/news_search")) {
                // The search screen is started through the application-wide launcher, and its
                // result is delivered to YLPrSearchActivityResultCallback rather than to this
                // activity. A false return means nothing was launched.
                val launched = EntryPointAccessors.fromApplication(activity, ApplicationEntryPoint::class.java).anywhereActivityResultLauncher()
                    .launch(activity, YLPrSearchActivity.createIntent(activity, href), YLPrSearchActivityResultCallback::class.java)
                return if (launched) YLRouterRedirectResult.Success else YLRouterRedirectResult.Error(MessageString.Text("No screen to open the link from"))
            }
            if (uri.path.orEmpty().removePrefix("/").startsWith("api/auth")) {
                activity.startActivity(li.yapp.sdk.features.auth.presentation.view.YLAuthActivity.createIntent(activity, href))
                return YLRouterRedirectResult.Success
            }
            if (uri.path.orEmpty().removePrefix("/").startsWith("api/ar/")) {
                activity.startActivity(li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity.createIntent(activity, href))
                return YLRouterRedirectResult.Success
            }
            if (uri.path.orEmpty().removePrefix("/").startsWith("api/photo_frame")) {
                activity.startActivity(YLPhotoFrameActivity.createIntent(activity, href))
                return YLRouterRedirectResult.Success
            }
            // Any other path with a table entry opens in YLFragmentBaseActivity with an empty
            // bundle; the activity receives the entry itself.
            if (getFragmentClassWithArgument(activity, href) != null) {
                activity.startActivity(YLFragmentBaseActivity.createIntent(activity, YLFragmentBaseActivity::class.java, entry, Bundle()))
                return YLRouterRedirectResult.Success
            }
            return YLRouterRedirectResult.Error(MessageString.Text("No screen for $href"))
        }

        /**
         * Follows a deep link (native://host/path…) when its host is allowed.
         */
        @JvmStatic
        fun redirectFromDeepLink(context: Context, url: String): YLRouterRedirectResult {
            val uri = Uri.parse(url)
            val host = uri.host.orEmpty()
            // An empty list allows everything. Otherwise an entry allows a link either by
            // equalling its host or by being a prefix of the whole URL.
            val allowed = synchronized(deepLinkAllowUrlList) {
                deepLinkAllowUrlList.isEmpty() || deepLinkAllowUrlList.any { host == it || url.startsWith(it) }
            }
            if (!allowed) {
                return YLRouterRedirectResult.Error(MessageString.Text("Link not allowed: $url"))
            }
            // A context that is not an Activity gives null, and redirectToActivity then returns
            // its "No screen" error.
            val activity = context as? Activity
            // A native link names an app screen by its API path: native://<host>/<path>?<query>;
            // billing, favourite and code-reader links are actions that redirectToActivity runs itself.
            val target = if (uri.scheme == "native" && host != "billing" && host != "favorite" && host != "barcode") YLAPIUtil.getAbsoluteUrl(context, uri.encodedPath.orEmpty() + uri.encodedQuery?.let { "?$it" }.orEmpty()) else url
            return redirectToActivity(activity, YLCommonEntry.makeFakeEntry(YLLink().apply { href = target }))
        }

        /**
         * Starts the app again from its launcher activity, in a new task.
         */
        @JvmStatic
        fun restartApp(context: Context) {
            // With no launcher intent for the package, nothing happens.
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
            // CLEAR_TASK with NEW_TASK removes the activities of the existing task before the
            // launcher activity starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        /**
         * Restarts the app and finishes the current activity.
         */
        @JvmStatic
        fun resetApp(activity: Activity) {
            restartApp(activity)
            // Finishing after starting the new task closes the calling activity.
            activity.finish()
        }

        /**
         * A video link names the video's feed: its first entry's link is played (see [PlayVideoRedirectAction]).
         */
        private fun playVideo(activity: Activity, href: String): YLRouterRedirectResult {
            // Needs a lifecycle scope for the request; an activity that is not a LifecycleOwner
            // gets an error and nothing is fetched.
            val owner = activity as? LifecycleOwner
                ?: return YLRouterRedirectResult.Error(MessageString.Text("No screen to open the link from"))
            // The request runs in the background of this call, so Success is returned before it is
            // known whether any video will play; a failure only shows the toast.
            owner.lifecycleScope.launch {
                try {
                    PlayVideoRedirectAction(activity).invoke(YLRetrofitModule.provideYLService(activity).requestVideoList(href))
                } catch (e: Exception) {
                    Toast.makeText(activity, R.string.no_data_found, Toast.LENGTH_SHORT).show()
                }
            }
            return YLRouterRedirectResult.Success
        }

        /**
         * Loads the free-layout page at [href] and shows it through [app.bio.BioDialogConsumer]
         * (YLFreeLayoutDialog); a failed fetch gives the "no data" toast.
         */
        private fun popupBio(activity: Activity, fragment: li.yapp.sdk.core.presentation.view.YLBaseFragment?, href: String): YLRouterRedirectResult {
            // Without a LifecycleOwner there is no scope for the fetch, so the popup is refused.
            val owner = activity as? LifecycleOwner
                ?: return YLRouterRedirectResult.Error(MessageString.Text("No screen to open the link from"))
            // The fetch finishes after this method has returned Success. The dialog is shown only
            // when the request succeeds.
            owner.lifecycleScope.launch {
                val bio = try {
                    YLRetrofitModule.provideYLService(activity).requestBio(href)
                } catch (e: Exception) {
                    Toast.makeText(activity, R.string.no_data_found, Toast.LENGTH_SHORT).show()
                    // Leaves the coroutine so the consumer is never called when no page was
                    // loaded.
                    return@launch
                }
                // The fragment may be null when the redirect did not come from a YLBaseFragment.
                app.bio.BioDialogConsumer(fragment, activity).accept(bio)
            }
            return YLRouterRedirectResult.Success
        }

        /**
         * native://billing/{purchase|restore|subscribe}/<product id>: the billing flow, on the activity's scope.
         */
        private fun redirectToBilling(activity: Activity, uri: Uri): YLRouterRedirectResult {
            // All three flows run on the activity's lifecycle scope and stop if it is destroyed.
            val scope = (activity as? LifecycleOwner)?.lifecycleScope
                ?: return YLRouterRedirectResult.Error(MessageString.Text("No screen to open the link from"))
            val manager = EntryPointAccessors.fromApplication(activity, ApplicationEntryPoint::class.java).billingManager()
            val productId = uri.lastPathSegment.orEmpty()
            val config = YLRedirectConfig.from(activity).build()
            // An unknown or missing first segment returns an error and starts no flow. Success is
            // returned as soon as a flow has been launched, not when it completes.
            when (uri.pathSegments.firstOrNull()) {
                "purchase" -> scope.launch { InAppPurchaseRedirectCoroutine(activity, manager, productId).execute() }
                "restore" -> scope.launch { RestoreRedirectCoroutine(activity, manager, productId, config).execute() }
                "subscribe" -> scope.launch { SubscribeRedirectCoroutine(activity, manager, productId, config).execute() }
                else -> return YLRouterRedirectResult.Error(MessageString.Text("No screen for $uri"))
            }
            return YLRouterRedirectResult.Success
        }

        /**
         * Hands the URI to whatever app handles ACTION_VIEW.
         */
        private fun startView(activity: Activity, uri: Uri): YLRouterRedirectResult {
            return try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                YLRouterRedirectResult.Success
            } catch (e: Exception) {
                YLRouterRedirectResult.Error(MessageString.Text(e.message.orEmpty()))
            }
        }
    }
}
