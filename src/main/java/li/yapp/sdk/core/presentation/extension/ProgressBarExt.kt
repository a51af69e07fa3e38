/*
 * Animates a ProgressBar's progress to a target value over 500 ms with deceleration. When the
 * target is 100 or more, the bar is reset to 0 and hidden once the animation ends.
 */
package li.yapp.sdk.core.presentation.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar

/**
 * 指定の値へアニメーションを行いながら進捗を進めます。
 *
 * @param newProgress プログレスバーの進捗率
 */
fun ProgressBar.updateProgressWithAnimation(newProgress: Int) {
    val animation = ObjectAnimator.ofInt(this@updateProgressWithAnimation, "progress", newProgress)
    animation.apply {
        duration = 500
        interpolator = DecelerateInterpolator()
        // 進捗率が100%に到達したら非表示にする。
        if (newProgress >= 100) {
            // This is added only for targets of 100 or more; for example, 60 leaves the bar
            // visible at 60, while 100 animates up, then sets progress to 0 and visibility to
            // GONE.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // reset progress value and hidden.
                    this@updateProgressWithAnimation.progress = 0
                    this@updateProgressWithAnimation.visibility = View.GONE
                }
            })
        }
        // With auto-cancel, starting another ObjectAnimator on the same bar and property cancels
        // this one, so rapid calls do not fight over progress.
        setAutoCancel(true)
        // アニメーションスタート
        start()
    }
}
