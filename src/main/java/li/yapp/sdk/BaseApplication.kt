/*
 * Base application object that holds process-wide state and wires the app together at startup. In
 * onCreate it registers itself for activity callbacks and process lifecycle events, then starts
 * the analytics, marketing and debugging libraries and WorkManager. It loads the tab bar document
 * from "api/tabbar" and keeps it. It also turns the document's appearance entries into a string
 * map, which getConfig and getColor read and which is handed to the design settings repository. It
 * keeps soft references to the last resumed activity and to the started main activity. Work for
 * the main activity is queued until one starts, then drained in onActivityStarted.
 */
package li.yapp.sdk

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.PreferenceManager
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.facebook.stetho.Stetho
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.ref.SoftReference
import java.util.HashMap
import java.util.LinkedList
import javax.inject.Inject
import io.reactivex.exceptions.UndeliverableException
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.ReviewDialogManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.isDebuggable
import li.yapp.sdk.core.presentation.extension.setStatusBarColor
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.rx.request.RequestCacheObservable
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.features.notification.YLNotifier
import li.yapp.sdk.misc.YLBoomerangAppSettings
import li.yapp.sdk.misc.YLPolaSale
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.support.YLAppsFlyer
import li.yapp.sdk.support.YLKarteTracker
import li.yapp.sdk.support.YLMarketingCloud
import li.yapp.sdk.support.YLOmni7
import li.yapp.sdk.support.YLPreviewMore
import li.yapp.sdk.support.YLRakutenPointCard
import li.yapp.sdk.support.YLRepro

abstract class BaseApplication : Application(),
    Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver, ImageLoaderFactory {
    companion object {
        private val TAG = BaseApplication::class.simpleName ?: ""

        /**
         * Set in onCreate and cleared in onTerminate, so getApplication returns null outside that
         * span.
         */
        private var instance: BaseApplication? = null
        /**
         * Cached screen density. Zero means it has not been read yet, so getDensity retries on
         * each call until a WindowManager is available.
         */
        private var density = 0f

        fun getAdditionalPadding(context: Context): Int {
            // Rounds density up; for example, density 2.625 gives a padding of 3.
            return ceil(getDensity(context).toDouble()).toInt()
        }

        fun getApplication(): BaseApplication? {
            return instance
        }

        fun getDensity(context: Context): Float {
            if (density <= 0) {
                val wn: WindowManager? = ContextCompat.getSystemService(context, WindowManager::class.java)
                if (wn != null) {
                    val display = wn.defaultDisplay
                    val metrics = DisplayMetrics()
                    display.getMetrics(metrics)
                    density = metrics.density
                }
            }
            return density
        }

        @SuppressLint("NewApi")
        fun getDisplayHeight(context: Context): Int {
            val wn: WindowManager? = ContextCompat.getSystemService(
                context, WindowManager::class.java
            )
            if (wn != null) {
                val size = Point()
                wn.getDefaultDisplay().getSize(size)
                // The status bar is taken as 44 times the floored density. For example, density
                // 2.625 floors to 2, so 88 px is subtracted from a 2000 px display height, giving
                // 1912. If there is no WindowManager the method returns 0.
                val statusBarHeight = 44 * floor(getDensity(context).toDouble()).toInt()
                return size.y - statusBarHeight
            }
            return 0
        }

        @SuppressLint("NewApi")
        fun getDisplayWidth(context: Context?): Int {
            // Returns -1 when the context is null or has no WindowManager. If the default display
            // is null, the Point stays at 0, so the result is 0.
            return context?.let {
                ContextCompat.getSystemService(
                    it, WindowManager::class.java
                )
            }?.let {
                val size = Point()
                it.getDefaultDisplay()?.getSize(size)
                size.x
            } ?: -1
        }

        fun getIconPath(iconPath: String): String {
            // Absolute http or https paths are returned unchanged. Any other value is treated as a
            // file name and appended to a fixed icon base URL, so "home.png" becomes that base
            // plus "home.png".
            return if (iconPath.startsWith("http:") || iconPath.startsWith("https:")) {
                iconPath
            } else {
                "https://cdn.example/static/2x/icon/$iconPath"
            }
        }

        fun isPreview(context: Context): Boolean {
            return context.getString(R.string.activation_code).isEmpty()
        }
    }

    @ApplicationCoroutineScope
    @Inject
    lateinit var applicationCoroutineScope: CoroutineScope

    @Inject
    lateinit var requestCacheObservable: RequestCacheObservable

    @Inject
    lateinit var workerFactory: WorkerFactory

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var boomerangAppSettings: YLBoomerangAppSettings

    @Inject
    lateinit var reviewDialogManager: ReviewDialogManager

    @Inject
    lateinit var anywhereActivityResultLauncher: AnywhereActivityResultLauncher

    @Inject
    lateinit var applicationDesignSettingsRepository: ApplicationDesignSettingsRepository

    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    /**
     * Null until the first successful load. Both getAndSetupTabbarJSON overloads check it first
     * and skip the network when it is set.
     */
    private var tabbarJson: YLTabbarJSON? = null

    fun getTabbarJson(): YLTabbarJSON? {
        return tabbarJson
    }

    fun setTabbarJson(tabbarJson: YLTabbarJSON) {
        this.tabbarJson = tabbarJson
        // HashMapをリセットして新しくAPIの値を詰める
        configMap.clear()
        // Each category whose scheme fragment starts with the 13-character prefix "!/appearance?"
        // adds the rest of the fragment as a key, with its term as the value. For example,
        // fragment "!/appearance?navbar_color" with term "#FF0000" stores navbar_color →
        // "#FF0000". A later duplicate key overwrites an earlier one. Because the map was cleared
        // first, keys from a previous document do not survive.
        for (entry in tabbarJson.feed.category) {
            val fragment = Uri.parse(entry.scheme).fragment
            if (fragment != null) {
                if (fragment.startsWith("!/appearance?")) {
                    val key = fragment.substring(13)
                    configMap[key] = entry.term
                }
            }
        }
        applicationDesignSettingsRepository.setApplicationDesignSettings(configMap)
    }

    /**
     * Set when the device is offline as a tab bar load starts. Nothing here resets it.
     */
    var isTabbarWarning = false
    var isMore = false
    var warningTarget: SnackbarWarningTarget? = SnackbarWarningTarget.NONE
    /**
     * One-shot flag that the next process onStop consumes.
     */
    private var skipNextBackground: Boolean = false

    @Inject
    lateinit var notifier: YLNotifier

    private val configMap: HashMap<String, String> = HashMap()

    /**
     * Read-only view of the same configMap object, so it reflects every rebuild done by
     * setTabbarJson.
     */
    val config: Map<String, String> = configMap

    fun getConfig(keyString: String): String? {
        return config[keyString]
    }

    fun getColor(colorKey: String): Int {
        val config = getConfig(colorKey)
        // A missing key gives 0. A present value must be a color string that Color.parseColor
        // accepts, otherwise parseColor throws IllegalArgumentException.
        return if (config != null) Color.parseColor(config) else 0
    }

    override fun onCreate() {
        super<Application>.onCreate()
        // Assigned before the setup calls, so companion helpers and getApplication work while they
        // run.
        instance = this

        registerActivityLifecycleCallbacks(this)

        // The lateinit fields used from here on must already be injected, or access throws
        // UninitializedPropertyAccessException.
        setupSettingsForBoomerangApp()
        initJodaTime()
        setupAppsFlyer()
        setupMarketingCloud()
        setupKarte()
        setupRakutenPointCard()
        setupStetho()
        setupRxJava2()
        setupRepro()
        setupWorkManager()
        setupOmni7()
        anywhereActivityResultLauncher.setup(this)
        // Process-level observer, so onResume and onStop below fire when the whole app enters the
        // foreground or background, not for each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    open fun initJodaTime() {

    }

    open fun isTest(): Boolean {
        return false
    }

    val isPreview: Boolean
        get() = isPreview(this)

    /**
     * Returns the current foreground Activity instance.
     */
    fun currentActivity(): Activity? {
        return activityRef.get()
    }

    override fun newImageLoader(): ImageLoader {
        return imageLoader
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // Screens are marked secure if the preview build has the ban-screenshot preference on, or
        // if the resource flag bans screenshots.
        if ((isPreview && PreferenceManager.getDefaultSharedPreferences(this).getBoolean(
                getString(R.string.preference_key_ban_screenshot), false
            ))
            || activity.resources.getBoolean(R.bool.ban_screenshot)
        ) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        if (activity is ComponentActivity) {
            YLRouter.registerActivityResultLaunchers(activity)
        }
        if (activity is ComponentActivity) {
            val lifeCycleScope = activity.lifecycleScope
            // repeatOnLifecycle stops collecting when the activity drops below STARTED and starts
            // again on the next start. The whole loop ends with the activity's lifecycleScope.
            // Each emission recolors that activity's status bar.
            lifeCycleScope.launch {
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    applicationDesignSettingsUseCase.observe().collect {
                        val window = (activity as ComponentActivity).window
                        window.setStatusBarColor(
                            it.statusBar.backgroundColor,
                            it.statusBar.style
                        )
                    }
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears the reference only when the destroyed activity is the current one, so a newer
        // resumed activity is kept.
        if (activityRef.get() === activity) activityRef = SoftReference(null)
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        // The most recently resumed activity becomes the one currentActivity returns.
        activityRef = SoftReference(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {
        // When a YLMainActivity starts, it becomes the target, and every runnable queued by
        // runOnMainActivity runs in FIFO order on the main thread.
        if (activity is YLMainActivity) {
            mainActivityRef = SoftReference(activity)
            while (!pendingRunnables.isEmpty()) {
                val runnable = pendingRunnables.poll()
                runnable?.run(activity)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity is YLMainActivity) {
            // Cleared on stop, so runOnMainActivity queues work while no main activity is started.
            mainActivityRef = SoftReference(null)
        }
    }

    @SuppressLint("CheckResult")
    fun getAndSetupTabbarJSON(listener: OnRetrieveTabbarJSONListener) {
        // 取得済みならtabbarJsonへ,なかったら取得
        val currentTabbarJson = tabbarJson
        if (currentTabbarJson == null) {
            // The offline case only raises the warning flag; the request is still attempted.
            if (!YLNetworkUtil.isOnline(this)) {
                isTabbarWarning = true
            }

            // read from API
            Observable
                .just(YLAPIUtil.getAbsoluteUrl(this, "api/tabbar"))
                .subscribeOn(Schedulers.io())
                .flatMap { requestCacheObservable.request(it) }
                .map { Gson().fromJson(it, YLTabbarJSON::class.java) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Runs on the main thread. The document is stored and its appearance map
                        // rebuilt, then the deep-link allow list is set. The listener is posted to
                        // the main handler, so it runs after the current message rather than
                        // inside the subscriber.
                        setTabbarJson(it)
                        YLRouter.setDeepLinkAllowUrlList(it.feed.setting.deepLinkAllowList)
                        mainHandler.post {
                            listener.onRetrieve(it)
                        }
                    },
                    { throwable ->
                        throwable.message
                    }
                )
        } else {
            YLRouter.setDeepLinkAllowUrlList(currentTabbarJson.feed.setting.deepLinkAllowList)
            // With a cached document the listener is called right away on the caller's thread.
            listener.onRetrieve(currentTabbarJson)
        }

    }

    /**
     * The tab entries flagged for the "more" list ("tabbar?more" = 1), each shown through a tab
     * root, plus the preview-only rows.
     */
    fun getMoreRouteItems(json: YLTabbarJSON): ArrayList<YLRouteitem> {
        val items = ArrayList<YLRouteitem>()
        for (entry in json.feed.entry) {
            // An entry is listed when any of its categories has a scheme containing "tabbar?more"
            // and the term "1". A term of "0" leaves it out.
            val isMore = entry.category.any { it.scheme.contains("tabbar?more") && it.term == "1" }
            if (!isMore) continue
            // An empty or missing src gives a null icon; anything else goes through getIconPath.
            val src = entry.content?.src?.takeIf { it.isNotEmpty() }?.let { getIconPath(it) }
            items.add(YLPreviewMore.createRootItem(entry.title, src, YLRootFragment::class.java, entry))
        }
        YLPreviewMore.settingItems(this, items)
        return items
    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {
        // Called when the app as a whole comes to the foreground.
        reviewDialogManager.onApplicationEnterForeground(this)
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {
        // A pending skip swallows exactly one background transition and then resets.
        if (skipNextBackground) {
            skipNextBackground = false
            return
        }

        // Background handling applies only when the current activity qualifies for YLPolaSale.
        currentActivity()?.takeIf { YLPolaSale.isPolaSale(it) }?.let {
            YLPolaSale.onAppBackground(it)
        }
    }

    /**
     * スキップすることで1度のみ　アプリ全体バックグラウンド終了を迎えなかったことにできる
     */
    fun skipEnteringBackground() {
        skipNextBackground = true
    }

    override fun onTerminate() {
        // Android calls onTerminate only in emulated process environments, so on devices this
        // cleanup does not run. The coroutine scope is cancelled before the libraries are
        // disposed.
        applicationCoroutineScope.cancel()
        YLAppsFlyer.dispose(this)
        YLRepro.dispose(this)
        AnalyticsManager.dispose()
        YLOmni7.dispose()
        YLKarteTracker.dispose()

        super.onTerminate()
        instance = null
    }

// ==================== Activity Management ====================

    /**
     * Error handler of the tab bar JSON request: the error is read and dropped, so a failed
     * request leaves the listener uncalled.
     */
    class TabbarErrorLogger : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            throwable.message
        }
    }

    /**
     * Runnable that runs within the context of [YLMainActivity].
     */
    fun interface MainActivityRunnable {

        /**
         * Declared as a fun interface, so callers can pass a lambda.
         */
        fun run(mainActivity: YLMainActivity)
    }

    fun interface OnRetrieveTabbarJSONListener {

        fun onRetrieve(json: YLTabbarJSON)
    }

    /**
     * Told once the tab bar document is known ([CompletedReason.SUCCESS], with it) or could not be
     * read ([CompletedReason.FAILURE], json null).
     */
    interface TabbarJsonRequestCallback {
        enum class CompletedReason {
            SUCCESS,
            FAILURE,
        }

        /**
         * json is non-null exactly when reason is SUCCESS.
         */
        fun onCompleted(reason: CompletedReason, json: YLTabbarJSON?)
    }

    /**
     * [getAndSetupTabbarJSON] for a callback that also hears of failure.
     */
    fun getAndSetupTabbarJSON(callback: TabbarJsonRequestCallback) {
        // Unlike the listener overload, this one does not set isTabbarWarning. It calls the
        // callback directly on the main thread instead of posting it, and it reports failures.
        val current = getTabbarJson()
        if (current != null) {
            YLRouter.setDeepLinkAllowUrlList(current.feed.setting.deepLinkAllowList)
            callback.onCompleted(TabbarJsonRequestCallback.CompletedReason.SUCCESS, current)
            return
        }
        Observable
            .just(YLAPIUtil.getAbsoluteUrl(this, "api/tabbar"))
            .subscribeOn(Schedulers.io())
            .flatMap { requestCacheObservable.request(it) }
            .map { Gson().fromJson(it, YLTabbarJSON::class.java) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    setTabbarJson(it)
                    YLRouter.setDeepLinkAllowUrlList(it.feed.setting.deepLinkAllowList)
                    callback.onCompleted(TabbarJsonRequestCallback.CompletedReason.SUCCESS, it)
                },
                { callback.onCompleted(TabbarJsonRequestCallback.CompletedReason.FAILURE, null) }
            )
    }

    /**
     * Soft references, so the application does not keep activities alive. Either reference may
     * read null at any time.
     */
    private var activityRef: SoftReference<Activity> = SoftReference(null)
    private var mainActivityRef: SoftReference<YLMainActivity> = SoftReference(null)
    /**
     * Filled by runOnMainActivity and drained by onActivityStarted.
     */
    private val pendingRunnables: LinkedList<MainActivityRunnable> =
        LinkedList<MainActivityRunnable>()

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Runs [MainActivityRunnable] on [YLMainActivity], or queues it until one is started.
     */
    fun runOnMainActivity(runnable: MainActivityRunnable) {
        // With a started main activity the runnable runs synchronously on the caller's thread;
        // otherwise it waits in the queue.
        val mainActivity = mainActivityRef.get()
        if (mainActivity != null) {
            runnable.run(mainActivity)
        } else {
            pendingRunnables.add(runnable)
        }
    }


// ==================== App Life cycle ====================

    fun setupRxJava2() {
        // Installs a global RxJava error handler, so undeliverable errors no longer reach the
        // thread's uncaught exception handler. UndeliverableException is unwrapped to its cause
        // before the message is read.
        RxJavaPlugins.setErrorHandler { throwable ->
            val cause = if (throwable is UndeliverableException) throwable.cause else throwable
            cause?.message
        }
    }

    fun setupSettingsForBoomerangApp() {
        // Launched on the application scope and not awaited, so onCreate goes on before the
        // removal finishes.
        applicationCoroutineScope.launch {
            boomerangAppSettings.removeSettings(this@BaseApplication)
        }
    }

    fun setupStetho() {
        // Stetho starts only in debuggable builds that are not test runs.
        if (isDebuggable() && !isTest()) {
            Stetho.initializeWithDefaults(this)
        }
    }

    open fun setupWorkManager() {
        // Manual initialization with the injected worker factory. WorkManager.initialize throws if
        // WorkManager is already initialized, so automatic initialization must not also be active.
        WorkManager.initialize(
            applicationContext,
            Configuration.Builder().run {
                setWorkerFactory(this@BaseApplication.workerFactory)
                build()
            }
        )
    }

    open fun setupAppsFlyer() {
        YLAppsFlyer.setup(this)
    }

    open fun setupRepro() {
        YLRepro.setup(this)
    }

    /**
     * マーケティングクラウドの設定
     */
    open fun setupMarketingCloud() {
        YLMarketingCloud.initialize(this)
    }

    open fun setupKarte() {
        YLKarteTracker.setup(this)
    }

    open fun setupRakutenPointCard() {
        YLRakutenPointCard.initialize(this)
    }

    fun setupOmni7() {
        YLOmni7.setup(this)
    }

}
