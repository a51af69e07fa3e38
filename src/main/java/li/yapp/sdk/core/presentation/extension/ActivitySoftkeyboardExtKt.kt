/*
 * Detects the soft keyboard by comparing the root view's height with the content view's height.
 * Global layout listeners on the decor view's tree observer report when it opens or closes. The
 * one-shot helpers run the callback at once if the keyboard is already in the wanted state;
 * otherwise they register a listener that removes itself after it fires.
 */
@file:JvmName("ActivitySoftkeyboardExtKt")

package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import li.yapp.sdk.R

/**
 * ソフトウェアキーボードのOpen/Closeを検知するリスナーを登録
 */
fun Activity.addSoftKeyboardStateChangeListener(listener: OnSoftKeyBoardStateChangeListener) {
    window.decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
}

/**
 * addSoftKeyboardStateChangeListener にて登録されたリスナーを登録解除
 */
fun Activity.removeSoftKeyboardStateChangeListener(listener: OnSoftKeyBoardStateChangeListener) {
    window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
}

/**
 * SoftkeyboardStateを取得
 * ルートビューとコンテンツビューの高さの差が閾値を超える場合にKeyboardがshownと判定する
 */
fun Activity.isSoftKeyboardShown(): Boolean {
    val contentView = findViewById<View>(android.R.id.content)
    // For example, a 2400px root and a 1600px content view give a difference of 800, which against
    // a 300px threshold means the keyboard is shown.
    val heightDiff = contentView.rootView.height - contentView.height
    val hideThreshold = resources.getDimensionPixelSize(R.dimen.activity_ext_soft_input_judge_threshold)
    return heightDiff > hideThreshold
}

/**
 * ソフトウェアキーボードが閉じたタイミングで指定の処理を実行する
 */
fun Activity.doOnSoftKeyboardClosed(callback: () -> Unit) {
    // 既にクローズされている場合はすぐに実行
    if (!isSoftKeyboardShown()) {
        callback()
        return
    }
    // 閉じるまでlistenerを追加
    val listener = object : OnSoftKeyBoardStateChangeListener(this) {
        override fun onClosed() {
            callback()
            // Removing the listener inside the callback keeps it one-shot, so later keyboard
            // changes do not call back again.
            this@doOnSoftKeyboardClosed.removeSoftKeyboardStateChangeListener(this)
        }
    }
    addSoftKeyboardStateChangeListener(listener)
}

/**
 * ソフトウェアキーボードが開いたタイミングで指定の処理を実行する
 */
fun Activity.doOnSoftKeyboardOpened(callback: () -> Unit) {
    // 既にオープンされている場合はすぐに実行
    if (isSoftKeyboardShown()) {
        callback()
        return
    }
    // 開くまでlistenerを追加
    val listener = object : OnSoftKeyBoardStateChangeListener(this) {
        override fun onOpened() {
            callback()
            this@doOnSoftKeyboardOpened.removeSoftKeyboardStateChangeListener(this)
        }
    }
    addSoftKeyboardStateChangeListener(listener)
}

/**
 * ソフトウェアキーボードを閉じる
 */
fun Activity.closeSoftwareKeyboard() {
    // With no focused view there is no window token to hide the keyboard from, so nothing happens.
    val v = currentFocus
    if (v != null) {
        getSystemService<InputMethodManager>()?.run {
            hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
