package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.view.View
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.support.YLRakutenPointCard

/**
 * The Rakuten point card button: opens the point card page.
 */
class RakutenPointClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View?) {
        YLRouter.redirectToFakeEntry(activity, YLRakutenPointCard.cardUrl)
    }
}
