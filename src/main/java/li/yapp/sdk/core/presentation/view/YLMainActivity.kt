/*
 * Hosts the app's main screen: it inflates the layout, builds the tab bar and navigation bar from
 * the tab bar JSON, and re-runs activation on every resume to pick up a changed tab bar. onCreate
 * gets the JSON from BaseApplication and calls setupMainLayout. onResume checks sign-in, then
 * activates; if the feed changed, the result replaces tabbarJson and setupMainLayout runs again.
 * The music player slides in and out of music_player_container. While it moves, the content's
 * bottom padding follows it and inMusicFragmentAnimation blocks a second start. tabBarVisibility
 * holds the wanted tab bar state, so hiding it for the soft keyboard can be undone.
 */
package li.yapp.sdk.core.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.PorterDuff
import android.graphics.drawable.Icon
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.net.toUri
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLActivationCodeManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.ReviewDialogManager
import li.yapp.sdk.core.presentation.extension.OnSoftKeyBoardStateChangeListener
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.addSoftKeyboardStateChangeListener
import li.yapp.sdk.core.presentation.extension.makeNetworkWarningSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.removeSoftKeyboardStateChangeListener
import li.yapp.sdk.core.presentation.extension.updateProgressWithAnimation
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.presentation.view.interfaces.FragmentContainerFragment
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.databinding.ActivityMainBinding
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.auth.data.YLAuthRepository
import li.yapp.sdk.features.music.presentation.view.YLMusicFragment
import li.yapp.sdk.features.notification.YLNotifier
import li.yapp.sdk.model.YLActivationCenter
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.support.YLMarketingCloud
import li.yapp.sdk.support.YLRakutenPointCard
import li.yapp.sdk.support.YLTangerine
import kotlinx.coroutines.Job

@AndroidEntryPoint
class YLMainActivity : Hilt_YLMainActivity() {
    companion object {
        @JvmField
        val TAG = YLMainActivity::class.java.simpleName
    }

    @Inject lateinit var tangerineModule: YLTangerine
    @Inject lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase
    @Inject lateinit var gson: Gson
    /**
     * The fragment now in music_player_container. It is set on show and cleared on delete, so
     * musicFragment?.stopMusicService in onDestroy is skipped when no player exists.
     */
    private var musicFragment: YLMusicFragment? = null
    /**
     * Stays null until BaseApplication hands over the JSON. While it is null, setupMainLayout
     * draws no tabs, the first right button is left out and activation results are ignored.
     */
    private var tabbarJson: YLTabbarJSON? = null
    /** The activation of the last resume; a newer resume drops it, so an older tab bar never lands after a newer one. */
    private var activation: io.reactivex.disposables.Disposable? = null
    /**
     * A new instance is built on each setupMainLayout call; while it is null, tabBarHeight is 0.
     */
    private var tabBar: YLTabBar? = null
    private var job: Job? = null
    private lateinit var binding: ActivityMainBinding
    /**
     * True from the start of the slide-in until its end listener clears it; showMusicPlayer drops
     * any request made meanwhile.
     */
    private var inMusicFragmentAnimation = false
    /**
     * The tab bar visibility chosen through setTabBarVisibility, kept apart from the temporary
     * GONE set when the keyboard opens.
     */
    private var tabBarVisibility: Int = View.VISIBLE
    /**
     * Read from the launch intent in setupMainLayout and passed exactly once to
     * notifyMessageOnStartup after the next activation finishes, then cleared.
     */
    private var pendingNotificationId: String? = null
    /**
     * Either the offline warning or the music reload error; the reload error dismisses the earlier
     * one before taking its place.
     */
    private var snackbar: Snackbar? = null

    private val viewModel: YLMainViewModel by viewModels()

    // region: injected fields
    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var notifier: YLNotifier

    @Inject
    lateinit var reviewDialogManager: ReviewDialogManager

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var authRepository: YLAuthRepository
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setupMainLayout is only reached from here when the application is a BaseApplication.
        // Otherwise tabbarJson stays null until activation, and activation also ignores a null
        // tabbarJson.
        viewModel.onActivityCreate()

        val application = application
        if (application is BaseApplication) {
            application.getAndSetupTabbarJSON {
                tabbarJson = it
                setupMainLayout()
            }
        }

        supportFragmentManager.addOnBackStackChangedListener(BackStackChangeListener(this))
        supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentLifecycleListener(this), true)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val currentFragment = supportFragmentManager.findFragmentById(R.id.content) as? FragmentContainerFragment
                // This runs when the top fragment is not a FragmentContainerFragment or has
                // nothing left to pop. The callback disables itself before re-dispatching, so the
                // dispatcher passes the press to the next handler or the default (finishing the
                // activity) rather than calling this callback again without end. It re-enables
                // itself afterwards for later presses.
                if (!(currentFragment?.popFirstBackStack() ?: false)) {
                    // バックスタックを消費しきったらOnBackPressedDispatcherのOnBackPressedCallbackが無効になるようにする。
                    this.isEnabled = false
                    this@YLMainActivity.onBackPressedDispatcher.onBackPressed()
                    this.isEnabled = true
                }
            }
        })

        lifecycleScope.launch {
            val isTangerineEnabled = tangerineModule.isTangerineEnabled(this@YLMainActivity)
            // Each flag below is true when its permission is missing from this fetched list, so a
            // dialog is requested only if it has not been displayed yet.
            val displayedPermissions = viewModel.fetchDisplayedPermissions()
            // UI work and permission requests are switched to the main thread.
            launch(Dispatchers.Main) {
                val isPermissionPushDialogShown = displayedPermissions.contains(PermissionManager.Permissions.PUSH).not()
                val isPermissionLocationDialogShown = displayedPermissions.contains(PermissionManager.Permissions.GEO_PUSH_LOCATION).not()
                // Tangerine が有効な場合は位置情報の権限リクエストを行わない。
                val requestLocation = isPermissionLocationDialogShown && isTangerineEnabled.not()
                // Order matters: the notification channel and token registration come before the
                // permission checks inside setupNotification.
                setupNotification(isPermissionPushDialogShown, requestLocation)
                val isPermissionTangerineDialogShown = displayedPermissions.contains(PermissionManager.Permissions.TANGERINE).not()
                tangerineModule.setup(this@YLMainActivity, permissionManager, isPermissionTangerineDialogShown)
            }
        }

        // Removed again in onDestroy with the same listener instance.
        addSoftKeyboardStateChangeListener(onSoftKeyBoardStateChangeListener)

        lifecycleScope.launch {
            // Collection stops when the activity goes below STARTED and starts again on the next
            // start, so the progress bar colour follows the latest design settings.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                applicationDesignSettingsUseCase.observe().collect { applicationDesignSettings ->
                    binding.progressBar?.let { progressBar ->
                        @Suppress("DEPRECATION")
                        progressBar.progressDrawable?.setColorFilter(
                            applicationDesignSettings.navigationBar.backButtonColor,
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                }
            }
        }
    }

    /**
     * Creates the channel first, then registers the push token, and only then runs the push and
     * location permission checks with the two flags.
     */
    private suspend fun setupNotification(requestPush: Boolean, requestLocation: Boolean) {
        notifier.createNotificationChannel()
        li.yapp.sdk.support.YLFirebase.registerToken(this, null, requestCacheObservable)
        notifier.checkPermissions(permissionManager, requestPush, requestLocation)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The service is stopped and the player fragment removed before the reference is cleared.
        musicFragment?.stopMusicService()
        supportFragmentManager.findFragmentById(R.id.music_player_container)?.let { fragment  ->
            supportFragmentManager.beginTransaction().apply {
                remove(fragment)
                commit()
            }
        }
        musicFragment = null
        tangerineModule.release(application)

        removeSoftKeyboardStateChangeListener(onSoftKeyBoardStateChangeListener)
    }

    override fun onResume() {
        super.onResume()

        // If the user is not signed in, the app is restarted and none of the checks below run.
        authenticationManager.isSignedIn { isSignedIn ->
            if (isSignedIn) {
                if (!YLNetworkUtil.isOnline(this)) {
                    val application = application
                    if (application is BaseApplication) {
                        application.isTabbarWarning = false
                        // The warning goes on the content's first child when that child is a
                        // CoordinatorLayout, and on the root view otherwise. Its retry action
                        // rebuilds the main layout.
                        val coordinatorLayout = binding.content.getChildAt(0) as? CoordinatorLayout ?: binding.root
                        snackbar = makeNetworkWarningSnackbar(application, coordinatorLayout, SnackbarWarningTarget.TAB_BAR) {
                            setupMainLayout()
                        }
                        snackbar?.show()
                    }
                }
                // The previous activation is disposed of first, so only the latest resume can
                // deliver a tab bar.
                activation?.dispose()
                activation = YLActivationCenter
                    .defaultCenter(this, requestCacheObservable)
                    .activateWithActivationCodeObservable(YLActivationCodeManager.getInstance(this).activationCode)
                    .subscribe({ activationCenterDidFinishActivating(it) }, { })
                checkPlayService()
                checkBilling()
            } else {
                YLRouter.restartApp(this)
            }
        }
    }

    /**
     * The layout is redrawn only when a tab bar is already shown and updateComparison of the
     * current feed against the new feed returns true. The startup notification message is sent in
     * every case.
     */
    private fun activationCenterDidFinishActivating(newTabbarJson: YLTabbarJSON) {
        val currentTabbarJson = tabbarJson
        if (currentTabbarJson != null && currentTabbarJson.feed.updateComparison(newTabbarJson.feed)) {
            (application as BaseApplication).setTabbarJson(newTabbarJson)
            tabbarJson = newTabbarJson
            setupMainLayout()
            reviewDialogManager.onCmsSettingsUpdated(this)
        }
        notifier.notifyMessageOnStartup(pendingNotificationId, this)
        pendingNotificationId = null
    }

    /**
     * Asks BaseApplication for the tab bar JSON again and passes it to the billing check; nothing
     * happens if the application is not a BaseApplication.
     */
    private fun checkBilling() {
        (application as? BaseApplication)?.getAndSetupTabbarJSON { tabbarJson ->
            billingManager.checkBilling(this, tabbarJson)
        }
    }

    private fun checkPlayService() {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
        // A missing or outdated Play Services only raises a system notification when the user can
        // resolve the error; other failures are passed over silently.
        if (resultCode != ConnectionResult.SUCCESS && googleApiAvailability.isUserResolvableError(resultCode)) {
            googleApiAvailability.showErrorNotification(this, resultCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        tangerineModule.onActivityResult(requestCode, resultCode)
    }

    fun getTabbar(): ComposeView? {
        return binding.tabbar
    }

    fun selectTab(index: Int, force: Boolean) {
        tabBar?.selectTab(index, force)
    }

    /**
     * Returns 0 until the first setupMainLayout, which makes padding and translation based on it 0
     * as well.
     */
    val tabBarHeight: Int
        get() = tabBar?.getTabBarHeight() ?: 0

    private val onSoftKeyBoardStateChangeListener = object : OnSoftKeyBoardStateChangeListener(this) {
        override fun onOpened() {
            hideTabbar()
        }

        override fun onClosed() {
            restoreTabBarVisibility()
        }
    }

    /**
     * The tab bar is hidden only when its wanted state is VISIBLE, so a bar the app already hid or
     * made INVISIBLE keeps that state.
     */
    private fun hideTabbar() {
        if (tabBarVisibility == View.VISIBLE) {
            getTabbar()?.visibility = View.GONE
        }
    }

    /**
     * Restores the tab bar so it is not left hidden if the keyboard closes while the activity is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        restoreTabBarVisibility()
    }

    /**
     * Writes the wanted visibility back only when it differs from what is shown.
     */
    private fun restoreTabBarVisibility() {
        if (getTabbar()?.visibility != tabBarVisibility) {
            getTabbar()?.visibility = tabBarVisibility
        }
    }

    /**
     * getIntent still returns the launching intent here, so only this call sees the new intent's
     * deep link. setupMainLayout keeps reading the old one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        YLMarketingCloud.fetchDeepLink(this, intent)
    }

    /**
     * The main navigation bar view is made INVISIBLE rather than removed, so resetNavigationBar
     * can show it again. Every other child is removed before the given view is appended.
     */
    private fun replaceNavigationBar(view: View) {
        binding.navigationBarContainer?.let { container ->
            for (child in container.children) {
                if (child.id == binding.mainNavigationBarLayout?.root?.id) {
                    child.visibility = View.INVISIBLE
                } else {
                    container.removeView(child)
                }
            }
            container.addView(view)
        }
    }

    private fun resetNavigationBar() {
        // The binding's views must not be changed after the activity is destroyed, so the method
        // stops here.
        if (isDestroyed) return
        binding.navigationBarContainer?.let { container ->
            for (child in container.children) {
                if (child.id == binding.mainNavigationBarLayout?.root?.id) {
                    child.visibility = View.VISIBLE
                } else {
                    binding.navigationBarContainer?.removeView(child)
                }
            }
        }
    }

    /**
     * リクエストされたURLの音声プレイヤーを表示する
     */
    fun showMusicPlayer(requestUrl: String) {
        // The observer runs on the next ON_RESUME, or at once if the activity is already resumed,
        // because a newly added observer is brought up to the current state. It removes itself on
        // the first call, so each request runs at most once.
        object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                lifecycle.removeObserver(this)
                if (inMusicFragmentAnimation) return

                // 一旦削除してから表示
                inMusicFragmentAnimation = true
                // Any old player is faded out and removed before the new fragment takes the
                // container.
                deleteMusicPlayer()
                // 音声プレイヤーを追加する
                val musicFragment = YLMusicFragment.newInstance(requestUrl)
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.music_player_container, musicFragment)
                    commit()
                }
                setMusicFragment(musicFragment)

                val binding = binding
                val transitionViewPager = binding.musicPlayerContainer

                val duration = 300L
                val layoutHeight = binding.root.height
                // The container starts hidden and one full root height below its place;
                // onAnimationStart makes it visible.
                transitionViewPager.visibility = View.GONE

                // 前準備
                transitionViewPager.translationY = layoutHeight.toFloat()
                // value goes from 1 to 0 over 300 ms. With a root height of 2000 and a tab bar of
                // 150, value 0.25 gives translationY 500 and a bottom padding of 0.75 × 150, which
                // is 112.
                val animator = ValueAnimator.ofFloat(1f, 0f).apply {
                    setDuration(duration)
                    addUpdateListener { animation ->
                        val value = animation.animatedValue as? Float ?: return@addUpdateListener
                        transitionViewPager.translationY = layoutHeight * value
                        setContentPaddingBottom(1f - value)
                    }
                }
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        transitionViewPager.visibility = View.VISIBLE
                    }

                    // Padding is set to the full tab bar height and data is reloaded; only then is
                    // the animation guard released.
                    override fun onAnimationEnd(animation: Animator) {
                        setContentPaddingBottom(1f)
                        val fragment = getMusicFragment()
                        fragment?.reloadData()
                        setInMusicFragmentAnimation(false)
                    }
                })

                animator.start()
            }
        }.also {
            lifecycle.addObserver(it)
        }
    }

    /**
     * With a player shown, the content's top is pinned to the parent; otherwise it sits under the
     * navigation bar. In both cases its bottom stays on top of the tab bar.
     */
    fun updateContentConstraints(isMusicPlayerShown: Boolean) {
        val constraintSet = ConstraintSet().apply {
            clone(binding.main)
            if (isMusicPlayerShown) {
                connect(R.id.content, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            } else {
                connect(R.id.content, ConstraintSet.TOP, R.id.navigation_bar_layout, ConstraintSet.BOTTOM)
            }
            connect(R.id.content, ConstraintSet.BOTTOM, R.id.tabbar, ConstraintSet.TOP)
            applyTo(binding.main)
        }
    }

    fun deleteMusicPlayer() {
        fadeoutStop()
        supportFragmentManager.findFragmentById(R.id.music_player_container)
            ?.let {
                supportFragmentManager.beginTransaction().apply {
                    remove(it)
                    commit()
                }
            }
        setMusicFragment(null)
    }

    fun fadeoutStop() {
        musicFragment?.fadeoutStop()
    }

    /**
     * Runs on first load, after an activation that changed the feed, and from the offline
     * snackbar's retry. Each call rebuilds the tab bar and navigation bar, handles the launch deep
     * link again, replaces the shortcuts and, when auth is enabled, starts a new token refresh.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupMainLayout() {
        setHasTabBar(true)
        val tabBar = YLTabBar(this, applicationDesignSettingsUseCase)
            .also { this.tabBar = it }
        tabbarJson?.let { tabBar.draw(it) }

        setNavigationBarBinding(binding.mainNavigationBarLayout)
        binding.navigationBarLayout.setOnTouchListener(ConsumeTouchListener())
        binding.tabbar.setOnTouchListener(ConsumeTouchListener())

        // 右上にカスタムボタンを表示する
        updateContentConstraints(false)
        tangerineModule.addCustomButton(binding.tangerineIconLayout)

        val navigationBar = YLNavigationBar(this)
        // Holds up to two buttons, the first right entry and the point card button, and fewer when
        // they are absent.
        val rightButtonView = navigationBar.createRightNavigationButtonsView(createHomeButtons())
        getNavigationBarBinding()?.let {
            navigationBar.draw(it, rightButtonsView = rightButtonView)
        }
        setNavigationBar(navigationBar)

        /* ---- カスタムView適用 ---- */
        YLCustomView.customActivityView(this)

        intent.data?.let { uri ->
            val result = viewModel.executeDeepLink(this, uri)
            // Only an Error result is shown, as a long snackbar; other results give no feedback
            // here.
            if (result is YLRouterRedirectResult.Error) {
                makeSnackbar(binding.root, result.errorMessage.get(this), Snackbar.LENGTH_LONG).show()
            }
        }

        YLMarketingCloud.fetchDeepLink(this, intent)

        // Overwritten on every call; a null extra clears any id still pending.
        pendingNotificationId = intent.getStringExtra("notificationIdentifier")

        // Shortcut - licence
        val shortcutManager = this.getSystemService(ShortcutManager::class.java)
        if (shortcutManager != null) {
            val shortcuts: MutableList<ShortcutInfo> = ArrayList()
            val shortcutIntent = Intent(
                this,
                LicenseActivity::class.java
            ).apply {
                putExtra("type", 1)
                action = Intent.ACTION_VIEW
            }
            shortcuts.add(
                ShortcutInfo.Builder(this, "shortcut_licence")
                    .setShortLabel(this.resources.getString(R.string.shortcut_short_label_licence))
                    .setLongLabel(this.resources.getString(R.string.shortcut_long_label_licence))
                    .setIcon(Icon.createWithResource(this, R.drawable.icon_license))
                    .setIntent(shortcutIntent)
                    .build()
            )
            shortcutManager.dynamicShortcuts = shortcuts
        }

        if (authenticationManager.isAuthEnabled) {
            lifecycleScope.launch {
                authRepository.refreshToken()
            }
            // job holds only the latest launch; an earlier coroutine keeps running under
            // lifecycleScope until the activity is destroyed.
            job = lifecycleScope.launch { SendAuthAccountCoroutine(this@YLMainActivity)() }
        }
    }

    /**
     * When a layout is pending, the view is measured at its current width with no height limit so
     * the height is current. The dimension resource is used only when the view is null.
     */
    val appBarHeight: Int
        get() = binding.navigationBarLayout?.let { view ->
            if (view.isLayoutRequested) {
                val widthSpec = View.MeasureSpec.makeMeasureSpec(view.measuredWidth, View.MeasureSpec.EXACTLY)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                view.measure(widthSpec, heightSpec)
            }
            view.measuredHeight
        } ?: resources.getDimensionPixelSize(R.dimen.navigation_bar_content_height)

    fun isTabBarShown() = binding.tabbar?.isShown ?: false

    fun getNavigationBarContentContainer(): ViewGroup {
        return binding.navigationBarContentContainer
    }

    fun getNavigationBarLayout(): View? {
        return binding.navigationBarLayout
    }

    fun setNavigationBarVisibility(visibility: Int) {
        binding.navigationBarLayout?.visibility = visibility
    }

    fun setInMusicFragmentAnimation(inMusicFragmentAnimation: Boolean) {
        this.inMusicFragmentAnimation = inMusicFragmentAnimation
    }

    fun setMusicFragment(fragment: YLMusicFragment?) {
        musicFragment = fragment
    }

    /**
     * ratio is a share of the tab bar height: 0.5 with a height of 150 moves it down 75 pixels,
     * and 0 puts it back.
     */
    fun setTabBarTransitionY(ratio: Float) {
        binding.tabbar?.translationY = ratio * tabBarHeight
    }

    /**
     * Records the wanted state so that the keyboard hide and onPause restore go back to it.
     */
    fun setTabBarVisibility(visibility: Int) {
        tabBarVisibility = visibility
        binding.tabbar?.visibility = visibility
    }

    fun changeProgress(progress: Int) {
        binding.progressBar?.updateProgressWithAnimation(progress)
    }

    fun changeVisibleProgressBar(isVisible: Boolean) {
        binding.progressBar?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Only scheme, host and path are compared, so two links that differ only in their query string
     * or fragment still count as the button's link. Without a first right button the answer is
     * false.
     */
    fun isNavigationBarButtonLink(linkUrl: String): Boolean {
        return tabbarJson?.firstRightButtonEntry?.let { entry ->
            val uri = linkUrl.toUri()
            val navigationBarButtonUri = entry.urlLink.toUri()
            uri.scheme == navigationBarButtonUri.scheme
                    && uri.host == navigationBarButtonUri.host
                    && uri.path == navigationBarButtonUri.path
        } ?: false
    }

    /**
     * The reverse of the slide-in: value goes from 0 to 1, the container moves down by one root
     * height, and padding shrinks from the full tab bar height to 0.
     */
    fun showMusicReloadDataErrorSnackbar() {
        val binding = binding
        val transitionViewPager = binding.musicPlayerContainer
        val duration = 300L
        val layoutHeight = binding.root.height

        // アニメーション
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            setDuration(duration)
            addUpdateListener { animation ->
                val value = animation.animatedValue as? Float ?: return@addUpdateListener
                transitionViewPager.translationY = layoutHeight * value
                setContentPaddingBottom(1f - value)
            }
        }

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                setContentPaddingBottom(0f)
                // Dismisses any current snackbar so only one is shown; the callback clears the
                // field once the new one is dismissed.
                snackbar?.dismiss()
                this@YLMainActivity.makeSnackbar(binding.root).apply {
                    addCallback(object : Snackbar.Callback() {
                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                            super.onDismissed(transientBottomBar, event)
                            snackbar = null
                        }
                    })
                    show()
                    this@YLMainActivity.snackbar = this
                }
            }
        })
        animator.start()
    }

    /**
     * The padding is ratio × tabBarHeight truncated to an int; a ratio of 0.5 with a height of 151
     * gives 75 pixels.
     */
    fun setContentPaddingBottom(ratio: Float) {
        binding.content?.let { view ->
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                (tabBarHeight * ratio).toInt()
            )
        }
    }

    fun getMusicFragment(): YLMusicFragment? {
        return musicFragment
    }

    fun getInMusicFragmentAnimation(): Boolean {
        return inMusicFragmentAnimation
    }

    /**
     * Returns null when there is no tab bar JSON or no first right entry. An empty src gives no
     * image URL. The icon filter is off only for filter NONE, so a missing content leaves it on.
     */
    private fun createFirstNavigationButtonData(tabbarJson: YLTabbarJSON?): YLNavigationBar.NavigationBarButtonData? {
        return tabbarJson?.firstRightButtonEntry?.let { firstRightButtonEntry ->
            YLNavigationBar.NavigationBarButtonData(
                buttonDataListener = ActionClickListener(0, firstRightButtonEntry, this),
                text = firstRightButtonEntry.title,
                imageUrl = firstRightButtonEntry.content
                    ?.src?.takeIf { it.isNotEmpty() }
                    ?.let { BaseApplication.getIconPath(it) },
                isIconFilterEnabled = firstRightButtonEntry.content
                    ?.filterType != YLContent.Filter.NONE
            )
        }
    }

    /**
     * Buttons come in fixed order, the first right button then the point card; absent ones are
     * dropped, and with neither the list is empty.
     */
    private fun createHomeButtons(): ArrayList<YLNavigationBar.NavigationBarButtonData> {
        // 右上ボタンと楽天ポイントカードボタンのデータを作成。値が NULL のものは除外する。
        val firstRightButtonData: YLNavigationBar.NavigationBarButtonData? = createFirstNavigationButtonData(tabbarJson)
        // 楽天ポイント
        val rakutenPointButtonData = YLRakutenPointCard.enabled.takeIf { it }
            ?.let {
                // The point card icon path is made absolute against the API base; the button
                // exists only while YLRakutenPointCard.enabled is true.
                val iconUrl: String = YLAPIUtil.getAbsoluteUrl(
                    this,
                    "static/2x/icon/icon_rakuten_point.png"
                )
                YLNavigationBar.NavigationBarButtonData(
                    buttonDataListener = RakutenPointClickListener(this),
                    text = "楽天ポイントカード",
                    imageUrl = iconUrl,
                    isIconFilterEnabled = false
                )
            }
        return ArrayList(listOfNotNull(firstRightButtonData, rakutenPointButtonData))
    }
}
