/*
 * Hosts the intro flow: createStartIntent packs the links as JSON plus two flags into extras, and
 * lazy properties read them back on first use. onCreate gives the links and skip flag to the view
 * model, then observes its screen stream through a ScreenNavigator, so each screen change swaps
 * the content fragment. finish is rerouted to moveNextScreen, so a call to finish advances the
 * flow; the activity really closes only through super.finish in returnToMainActivity.
 */
package li.yapp.sdk.features.introduction.presentation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.makeNetworkWarningSnackbar
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.ActivityWelcomeBinding
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel
import li.yapp.sdk.model.gson.YLLink

internal class YLWelcomeActivity : Hilt_YLWelcomeActivity() {

    companion object {

        fun createStartIntent(
            packageContext: Context,
            links: List<YLLink> = emptyList(),
            skipLoadedLink: Boolean = false,
            showIntroAfterAppLaunched: Boolean = false
        ): Intent = Intent(packageContext, YLWelcomeActivity::class.java).apply {
            // Links travel as a JSON string; reading them back needs LinksTypeToken so Gson keeps
            // the element type YLLink.
            putExtra("BUNDLE_KEY_AVAILABLE_LINKS", YLGsonUtil.gson().toJson(links))
            putExtra("BUNDLE_KEY_SKIP_LOADED_LINK", skipLoadedLink)
            putExtra("BUNDLE_KEY_SHOW_INTRO_AFTER_APP_LAUNCHED", showIntroAfterAppLaunched)
        }
    }

    private val links: List<YLLink> by lazy {
        // Without the extra the list is empty.
        if (intent.hasExtra("BUNDLE_KEY_AVAILABLE_LINKS")) {
            val loadedLinks: List<YLLink> = YLGsonUtil.gson().fromJson(
                intent.getStringExtra("BUNDLE_KEY_AVAILABLE_LINKS"),
                LinksTypeToken().type
            )
            return@lazy loadedLinks
        } else {
            emptyList<YLLink>()
        }
    }
    private val skipLoadedLinks: Boolean by lazy {
        intent.getBooleanExtra("BUNDLE_KEY_SKIP_LOADED_LINK", false)
    }
    private val showIntroAfterLaunch: Boolean by lazy {
        intent.getBooleanExtra("BUNDLE_KEY_SHOW_INTRO_AFTER_APP_LAUNCHED", false)
    }
    private val welcomeViewModel by viewModels<WelcomeActivityViewModel>()
    private lateinit var binding: ActivityWelcomeBinding

    val alreadyMainActivityLaunched: Boolean
        get() = showIntroAfterLaunch

    /**
     * Any finish call, from here or from a fragment, advances the flow instead of closing the
     * activity.
     */
    override fun finish() = moveNextScreen()

    /** A web screen shows its next link first; after its last one the flow moves on. */
    fun moveNextScreen() { if ((supportFragmentManager.findFragmentById(R.id.content_fragment) as? YLWelcomeWebFragment)?.showNextLink() != true) welcomeViewModel.moveNextScreen() }

    /**
     * The empty body never calls super, so Back is ignored and the flow can only be left through
     * its screens.
     */
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        welcomeViewModel.setup(
            links,
            skipLoadedLinks
        )

        binding = ActivityWelcomeBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        welcomeViewModel.screen.observe(this, ScreenObserver(ScreenNavigator(this)))
    }

    override fun onResume() {
        super.onResume()

        (application as? BaseApplication)?.also {
            if (it.isTabbarWarning) {
                // The flag is cleared before showing, so the warning appears once rather than on
                // every resume.
                it.isTabbarWarning = false
                // Declared before assignment so the dismiss lambda can refer to the very snackbar
                // it belongs to.
                var snackbar: Snackbar? = null
                snackbar = makeNetworkWarningSnackbar(it, binding.root, SnackbarWarningTarget.TAB_BAR) {
                    snackbar?.dismiss()
                }
                snackbar?.show()
            }
        }
    }

    /**
     * @param uri
     * welcomeスクリーン終了後に起動すべきだったURL
     */
    fun returnToMainActivity(uri: Uri? = null) {
        // If the intro was opened after the main activity had already launched, nothing is started
        // and this activity just closes.
        if (!alreadyMainActivityLaunched) {
            // The uri is stored as the intent's data so that it travels in the intent passed to
            // createMainActivityIntent.
            if (uri != null && intent != null) {
                //uri を渡す
                intent.data = uri
            }
            startActivity(YLSplashActivity.createMainActivityIntent(
                this,
                intent,
                true,
            ))
        }
        // super.finish bypasses the overridden finish, which would call moveNextScreen again
        // instead of closing.
        super.finish()
    }
}
