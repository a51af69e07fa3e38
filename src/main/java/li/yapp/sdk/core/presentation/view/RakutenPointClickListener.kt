package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.view.View
import li.yapp.sdk.support.YLRakutenPointCard

/**
 * The navigation bar's Rakuten point card button. The card SDK is not part of this build
 * ([YLRakutenPointCard.enabled] stays false, so the button is never shown); a tap does nothing.
 */
class RakutenPointClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
