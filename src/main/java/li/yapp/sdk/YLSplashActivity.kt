package li.yapp.sdk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking
import li.yapp.sdk.config.YLActivationCodeManager
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.view.YLMainActivity

/**
 * The launcher: reads the tab bar document, checks the purchase state (which may call for the
 * paid content) and opens the main screen.
 */
@AndroidEntryPoint
class YLSplashActivity : Hilt_YLSplashActivity() {

    @Inject
    lateinit var billingManager: BillingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = application as BaseApplication
        application.getAndSetupTabbarJSON { tabbarJson ->
            lifecycleScope.launch {
                StartNextActivityCoroutine(this@YLSplashActivity, tabbarJson, TARGET_DEFAULT, TARGET_SWITCH).start()
            }
        }
    }

    /**
     * Opens the main screen; the switch target starts it afresh (a new task).
     */
    fun launchNextActivity(target: String) {
        val intent = createMainActivityIntent(this, intent, false)
        if (target == TARGET_SWITCH) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Uses the activation code from the manager and records the event, then continues.
     */
    fun handleActivationCode(manager: YLActivationCodeManager, category: String?, action: String?) {
        AnalyticsManager.trackEvent(this, AnalyticsEventTracking.EC_MOVE_CART, category, action, label = manager.activationCode)
        if (manager.activationCode.isEmpty()) {
            Toast.makeText(this, R.string.no_data_found, Toast.LENGTH_LONG).show()
        }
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
                source?.data?.let { data = it }
                source?.extras?.let { putExtras(it) }
                putExtra(EXTRA_FROM_WELCOME, fromWelcome)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

        const val EXTRA_FROM_WELCOME = "from_welcome"
    }
}
