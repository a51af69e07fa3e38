package li.yapp.sdk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.splash.rx.ActivationCodeRunnable
import app.splash.rx.BigBangRequestFunction
import app.splash.rx.SplashBigBangMapper
import app.splash.rx.ToastErrorConsumer
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLActivationCodeManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.YLBigBangRepository
import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.model.YLActivationCenter
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * The launcher. It takes an activation code handed in by the launch link, activates the app
 * (GET of the tab bar JSON), sends the bootstrap request with the advertising id, and then opens
 * the next screen: the main screen, or the introduction when the purchase check says to switch.
 * When the content can't be had, a "no data" toast is shown and the splash stays.
 */
@AndroidEntryPoint
class YLSplashActivity : Hilt_YLSplashActivity() {
    companion object {
        @JvmField
        val tag: String = YLSplashActivity::class.java.simpleName

        /** The main screen. */
        const val TARGET_MAIN = "li.yapp.sdk.core.presentation.view.YLMainActivity"

        /** The introduction (welcome) screens. */
        const val TARGET_WELCOME = "li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity"

        const val EXTRA_AFTER_WELCOME = "afterWelcome"

        /**
         * An intent for the main screen that carries the launch intent's link and extras.
         */
        @JvmStatic
        fun createMainActivityIntent(context: Context, intent: Intent?, afterWelcome: Boolean): Intent =
            Intent(context, YLMainActivity::class.java).apply {
                intent?.data?.let { data = it }
                intent?.extras?.let { putExtras(it) }
                putExtra(EXTRA_AFTER_WELCOME, afterWelcome)
            }
    }

    @Inject
    lateinit var billingManager: BillingManager

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val application = application as BaseApplication
        val requestCacheObservable = application.requestCacheObservable
        val activationCodeManager = YLActivationCodeManager.getInstance(this)
        val bigBangRepository = YLBigBangRepository(
            this,
            YLBigBangLocalDataSource(YLDefaultManager.getInstance(this)),
            requestCacheObservable
        )
        @Suppress("UNCHECKED_CAST")
        val bootstrap = SplashBigBangMapper(BigBangRequestFunction(bigBangRepository)) as Function<YLBigBangJSON, CompletableSource>

        disposables.add(
            Completable.fromAction(ActivationCodeRunnable(this, activationCodeManager, "activation", "launch"))
                .andThen(Observable.defer {
                    YLActivationCenter.defaultCenter(this, requestCacheObservable)
                        .activateWithActivationCodeObservable(activationCodeManager.activationCode)
                })
                .observeOn(Schedulers.io())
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
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Takes the activation code from the launch link's "code" parameter, if it has one.
     */
    fun handleActivationCode(activationCodeManager: YLActivationCodeManager, category: String, action: String) {
        val code = intent?.data?.takeIf { it.isHierarchical }?.getQueryParameter("code")
        if (code.isNullOrEmpty()) return
        activationCodeManager.activationCode = code
        AnalyticsManager.trackItem(code, action, category)
    }

    private fun startNextActivity(tabbarJson: YLTabbarJSON) {
        (application as BaseApplication).setTabbarJson(tabbarJson)
        lifecycleScope.launch {
            StartNextActivityCoroutine(this@YLSplashActivity, tabbarJson, TARGET_MAIN, TARGET_WELCOME).start()
        }
    }

    /**
     * Opens [target] (one of the TARGET_ class names) and closes the splash.
     */
    fun launchNextActivity(target: String) {
        val next = if (target == TARGET_MAIN) {
            createMainActivityIntent(this, intent, false)
        } else {
            Intent().setClassName(this, target)
        }
        startActivity(next)
        finish()
    }
}
