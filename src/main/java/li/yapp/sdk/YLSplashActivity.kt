/*
 * Runs the launch sequence as one RxJava chain started in onCreate. The chain stores any
 * activation code from the launch link and builds the tab bar URL from the current code. It then
 * fetches and parses the tab bar on an IO thread and completes the bootstrap request. Finally, on
 * the main thread, it saves the tab bar and hands over to StartNextActivityCoroutine with this
 * activity and both target names. launchNextActivity picks welcome pages or the main screen and
 * finishes the splash. Any error in the chain goes to ToastErrorConsumer, and onDestroy disposes a
 * chain still running.
 */
package li.yapp.sdk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.splash.rx.ActivationCodeRunnable
import app.splash.rx.BigBangRequestFunction
import app.splash.rx.RequestCacheFunction
import app.splash.rx.SplashBigBangMapper
import app.splash.rx.TabbarJsonParser
import app.splash.rx.ToastErrorConsumer
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLActivationCodeManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.YLBigBangRepository
import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import okhttp3.Response

/**
 * The launcher: takes an activation code handed in by the launch link, reads the tab bar document
 * (GET through RequestCacheObservable, parsed by Gsonizer), sends the bootstrap request with the
 * advertising id, checks the purchase state (which may call for the paid content) and opens the
 * welcome pages not seen yet, else the main screen. When the content can't be had, a "no data" toast is shown and the splash stays.
 */
@AndroidEntryPoint
class YLSplashActivity : Hilt_YLSplashActivity() {

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    internal lateinit var welcomeUseCase: WelcomeUseCase

    /**
     * Holds the launch chain's subscription; clearing it in onDestroy disposes the chain so its
     * main-thread callback cannot run on a destroyed activity.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application class must be BaseApplication; any other class makes this cast throw.
        val application = application as BaseApplication
        val requestCacheObservable = application.requestCacheObservable
        val activationCodeManager = YLActivationCodeManager.getInstance(this)
        // One repository serves both the advertising-id read and the bootstrap request. In the
        // chain the bootstrap must complete before the tab bar is passed on, so a failed bootstrap
        // stops the launch just as a failed fetch does.
        val bigBangRepository = YLBigBangRepository(
            this,
            YLBigBangLocalDataSource(YLDefaultManager.getInstance(this)),
            requestCacheObservable
        )
        // flatMapCompletable needs a Function returning CompletableSource; the generic types are
        // not checked here, so a mismatch would only show when the chain runs.
        @Suppress("UNCHECKED_CAST")
        val bootstrap = SplashBigBangMapper(BigBangRequestFunction(bigBangRepository)) as Function<YLBigBangJSON, CompletableSource>
        val request = RequestCacheFunction(requestCacheObservable)

        // The activation step runs first, and fromCallable reads the code only afterwards, so a
        // code taken from the launch link already shapes the tab bar URL. Both run on the
        // subscribing main thread; everything after observeOn(io) runs off it.
        disposables.add(
            Completable.fromAction(ActivationCodeRunnable(this, activationCodeManager, "activation", "launch"))
                .andThen(Observable.fromCallable { tabbarUrl(activationCodeManager.activationCode) })
                .observeOn(Schedulers.io())
                .flatMap { @Suppress("UNCHECKED_CAST") (request.invoke(it) as Observable<Response>) }
                .map { response ->
                    if (!response.isSuccessful) {
                        // The body is closed here because this response will never reach the
                        // parser. The IOException, reading e.g. "HTTP 404 for" plus the request
                        // URL, goes to the error consumer.
                        response.close()
                        throw IOException("HTTP ${response.code} for ${response.request.url}")
                    }
                    // Parsing still happens on the IO thread, since the earlier observeOn applies
                    // until the main-thread switch.
                    TabbarJsonParser.INSTANCE.invoke(response) as YLTabbarJSON
                }
                .flatMap { tabbarJson ->
                    bigBangRepository.getAdidJson()
                        .flatMapCompletable(bootstrap)
                        .andThen(Observable.just(tabbarJson))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ startNextActivity(it) }, ToastErrorConsumer(4, this))
        )
    }

    override fun onDestroy() {
        // Disposes the launch chain; if it is still fetching, neither startNextActivity nor the
        // error toast will run.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * The tab bar document's URL, with the activation code as its "code" parameter when there is
     * one.
     */
    private fun tabbarUrl(activationCode: String): String {
        val base = YLAPIUtil.getAbsoluteUrl(this, "api/tabbar")
        // An empty code leaves the base URL unchanged. Otherwise the code is encoded and appended:
        // e.g. code "ab c" gives ?code=ab%20c, or &code=ab%20c if the base already has a query.
        return if (activationCode.isEmpty()) base
        else android.net.Uri.parse(base).buildUpon().appendQueryParameter("code", activationCode).build().toString()
    }

    /**
     * Keeps the tab bar document for the main screen and lets the purchase check pick the next
     * screen.
     */
    private fun startNextActivity(tabbarJson: YLTabbarJSON) {
        val application = application as BaseApplication
        // Stored before the coroutine starts, because launchNextActivity reads the welcome pages
        // back from the application rather than from this argument.
        application.setTabbarJson(tabbarJson)
        // lifecycleScope cancels the coroutine if the activity is destroyed before it finishes.
        lifecycleScope.launch {
            StartNextActivityCoroutine(this@YLSplashActivity, tabbarJson, TARGET_DEFAULT, TARGET_SWITCH).start()
        }
    }

    /**
     * Opens the welcome pages not seen yet, else the main screen; the switch target starts it
     * afresh (a new task).
     */
    fun launchNextActivity(target: String) {
        // A null at any step, from the stored tab bar down to the entries, yields an empty list,
        // which hasWelcome then judges.
        val links = (application as BaseApplication).getTabbarJson()?.welcomePageJSON?.feed?.entry.orEmpty()
            .sortedBy { it.im_sort }
        val intent = if (welcomeUseCase.hasWelcome(links)) {
            // Whether pages already shown are skipped is decided by the use case and handed on to
            // the welcome screen.
            YLWelcomeActivity.createStartIntent(this, links, welcomeUseCase.doSkipLoadedLinksOnStartup())
        } else {
            // Passes this activity's own launch intent, so a deep link's data and extras reach the
            // main screen. fromWelcome is false because no welcome page was shown.
            createMainActivityIntent(this, intent, false)
        }
        if (target == TARGET_SWITCH) {
            // CLEAR_TASK only takes effect together with NEW_TASK. It empties the current task, so
            // the next screen starts a fresh one and back leads to no older screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
        // Finishing keeps the splash out of the back stack in the default case too.
        finish()
    }

    /**
     * Takes the activation code from the launch link's "code" parameter, if it has one, keeps it
     * in the manager and records it.
     */
    fun handleActivationCode(manager: YLActivationCodeManager, category: String?, action: String?) {
        // getQueryParameter throws for an opaque URI such as a mailto: link, so only hierarchical
        // URIs are read; a launch without data gives null.
        val code = intent?.data?.takeIf { it.isHierarchical }?.getQueryParameter("code")
        // A missing or empty code leaves the stored code untouched and records nothing.
        if (code.isNullOrEmpty()) return
        manager.activationCode = code
        // trackItem takes id, title, category, so the action becomes the title. From onCreate this
        // records the code with title "launch" and category "activation".
        AnalyticsManager.trackItem(code, action, category)
    }

    companion object {
        @JvmField
        val tag: String = YLSplashActivity::class.java.simpleName

        const val TARGET_DEFAULT = "default"
        const val TARGET_SWITCH = "switch"

        /**
         * An intent for the main screen carrying [source]'s data and extras (e.g. a deep link).
         */
        @JvmStatic
        fun createMainActivityIntent(context: Context, source: Intent?, fromWelcome: Boolean): Intent =
            Intent(context, YLMainActivity::class.java).apply {
                // Only non-null parts are copied, so a plain launch gives an intent with no data.
                source?.data?.let { data = it }
                source?.extras?.let { putExtras(it) }
                // Put after the copied extras, so it replaces any from_welcome value the source
                // carried.
                putExtra(EXTRA_FROM_WELCOME, fromWelcome)
                // CLEAR_TOP brings back an existing main screen in the task and removes what is
                // above it, instead of stacking a second one.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

        const val EXTRA_FROM_WELCOME = "from_welcome"
    }
}
