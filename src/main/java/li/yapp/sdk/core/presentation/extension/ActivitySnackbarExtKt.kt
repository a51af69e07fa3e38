/*
 * Builds Snackbars for an activity: plain messages, messages with a reload action, and network
 * warnings. If the activity is YLMainActivity with its tab bar shown and the anchor sits at the
 * bottom of the content root, the Snackbar is lifted by the tab bar height minus the bottom system
 * inset. Network warnings are de-duplicated through a warning target held on the application. That
 * target is reset by the reload action, or by a dismissal for any other reason.
 */
@file:JvmName("ActivitySnackbarExtKt")

package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.doOnPreDraw
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.BaseTransientBottomBar.Duration
import com.google.android.material.snackbar.Snackbar
import androidx.core.view.WindowInsetsCompat
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity

/**
 * Snackbarを生成して返却
 *
 * TabBar表示中に画面下端のviewから生成した場合は、TabBar分だけSnackbarを持ち上げるように構成する
 */
fun Activity.makeSnackbar(
    view: View,
    messageId: Int = R.string.no_data_found,
    @Duration duration: Int = Snackbar.LENGTH_LONG
): Snackbar {
    // Resolves the string, then delegates to the String overload, so the tab bar lift applies here
    // as well.
    val message = getString(messageId)
    return makeSnackbar(view, message, duration)
}

fun Activity.makeSnackbar(
    view: View,
    message: String,
    @Duration duration: Int = Snackbar.LENGTH_LONG
): Snackbar {
    return Snackbar.make(view, message, duration).apply {
        // Snackbarを生成したActivityがTabBarShown状態かつ直下に配置されている場合はTabbar分をmarginとして
        // Snackbarの位置をずらす(= bottomMarginとして構成)
        if (this@makeSnackbar is YLMainActivity && this@makeSnackbar.isTabBarShown()) {
            val rootView = this@makeSnackbar.findViewById<View>(android.R.id.content)
            val bottomPaddingForTabbar = run {
                // Only an anchor whose bottom edge equals the content root's bottom is lifted;
                // otherwise return@apply leaves the Snackbar as Snackbar.make built it.
                if (view.bottom == rootView.bottom) {
                    this@makeSnackbar.resources.getDimension(R.dimen.tabbar_height).toInt()
                } else null
            } ?: return@apply
            // The bottom inset is read only on API 29 and above and otherwise counts as 0; for
            // example, a 168px tab bar and a 63px inset add 105px.
            val bottomInsetSize = run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    rootView.rootWindowInsets?.run {
                        WindowInsetsCompat.toWindowInsetsCompat(this, null).systemWindowInsetBottom
                    }
                } else null
            } ?: 0

            fun updateMarginOrPadding(view: View) {
                if (view.layoutParams is ViewGroup.MarginLayoutParams) {
                    (view.layoutParams as ViewGroup.MarginLayoutParams).run {
                        // The lift is added to the margin the Snackbar view already has rather
                        // than replacing it.
                        bottomMargin += (bottomPaddingForTabbar - bottomInsetSize)
                        view.layoutParams = this
                    }
                } else {
                    // MarginLayoutParamsでない場合はmarginを適用できないため
                    // Paddingとして調整する
                    val newPadding = bottomPaddingForTabbar - bottomInsetSize
                    view.setPadding(
                        view.paddingLeft,
                        view.paddingTop,
                        view.paddingRight,
                        view.paddingBottom + newPadding
                    )
                }
            }

            // The view is adjusted just before it first draws; doOnPreDraw runs only once, so the
            // lift is not applied again.
            this.view.doOnPreDraw { updateMarginOrPadding(it) }
        }
    }
}

/**
 * リトライ可能なSnackbarを生成して返却
 */
fun Activity.makeActionSnackbar(
    view: View,
    @StringRes messageId: Int,
    @StringRes actionTextId: Int,
    listener: View.OnClickListener
): Snackbar {
    // Dismissされないように明示的にsetDuration(LENGTH_INDEFINITE)
    return makeSnackbar(view, messageId, Snackbar.LENGTH_INDEFINITE).apply {
        setAction(actionTextId, listener)
    }
}

/**
 * ネットワーク警告メッセージのSnackbarを生成して返却
 *
 * 既に表示中の警告の対象によっては表示せずnullを返す
 *
 * @param application 表示中の警告の対象を保持するApplication
 * @param view Snackbarを表示する基準となるview
 * @param target 警告を表示する対象
 * @param listener リロードのアクションが押された時のListener
 */
fun Activity.makeNetworkWarningSnackbar(
    application: BaseApplication,
    view: View,
    target: SnackbarWarningTarget,
    listener: View.OnClickListener
): Snackbar? {
    // This builder is called only by the when below, so a Snackbar is created only when a warning
    // is actually shown.
    fun makeSnackbar(): Snackbar = this@makeNetworkWarningSnackbar.makeSnackbar(
        view = view,
        messageId = R.string.network_warning_message,
        duration = Snackbar.LENGTH_INDEFINITE
    ).apply {
        setAction(R.string.common_text_reload) {
            application.warningTarget = SnackbarWarningTarget.NONE // warning targetを消去
            listener.onClick(it)
        }
        // After a reload tap the Snackbar is dismissed with DISMISS_EVENT_ACTION, and the action
        // handler has already cleared the target.
        addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                // アクション以外でdismissされた場合はwarning targetを消去
                if (event != DISMISS_EVENT_ACTION) application.warningTarget = SnackbarWarningTarget.NONE
            }
        })
    }

    // An existing TAB_BAR warning blocks everything. A TAB_BAR target shows otherwise.
    // PARENT_FRAGMENT and CHILD_FRAGMENT targets show unless a parent warning is already shown, so
    // a second child warning is shown again. For example, state CHILD_FRAGMENT with target
    // PARENT_FRAGMENT shows the warning and sets PARENT_FRAGMENT.
    return when {
        application.warningTarget == SnackbarWarningTarget.TAB_BAR -> {
            // 既にTabBarレベルで警告表示している場合は必要無い
            null
        }

        target == SnackbarWarningTarget.TAB_BAR -> {
            application.warningTarget = target
            makeSnackbar()
        }

        target == SnackbarWarningTarget.PARENT_FRAGMENT && application.warningTarget != SnackbarWarningTarget.PARENT_FRAGMENT -> {
            application.warningTarget = target
            makeSnackbar()
        }

        target == SnackbarWarningTarget.CHILD_FRAGMENT && application.warningTarget != SnackbarWarningTarget.PARENT_FRAGMENT -> {
            // Parentがエラーを発露している場合はchildのエラーを受け付けない
            application.warningTarget = target
            makeSnackbar()
        }

        else -> null
    }
}


/**
 * Shows the no-data message with an indefinite reload action; unlike the network warning, it
 * leaves the application's warning target unchanged.
 */
fun Activity.makeRequestErrorSnackbar(view: View, listener: View.OnClickListener): Snackbar {
    return makeActionSnackbar(
        view = view,
        messageId = R.string.no_data_found,
        actionTextId = R.string.common_text_reload,
        listener = listener
    )
}
