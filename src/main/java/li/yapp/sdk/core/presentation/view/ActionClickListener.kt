/*
 * Routes a view click to one of three actions picked by an integer kind, casting target and extra
 * to the types that kind expects. Kind 0 opens a tab bar entry's first link, kind 1 forwards an
 * item's action to an atom view model, and any other kind passes a shop entry to a detail card's
 * callback. A target or extra of the wrong type for its kind fails with a cast exception only when
 * the view is clicked.
 */
package li.yapp.sdk.core.presentation.view

import android.view.View

import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * The kind, target and extra are fixed at construction, so one listener instance always takes the
 * same branch.
 */
class ActionClickListener(private val kind: Int, private val target: Any,private val extra:Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind){
            0 ->{
                (target as YLTabbarJSON.Entry).let{ entry ->
                    val activity = extra as YLMainActivity
                    // Only the first link is checked, so an entry with no links falls through to
                    // the redirect branch.
                    val link = entry.link.firstOrNull()
                    // A web-view link opens full screen with a slide transition; every other case
                    // redirects through the entry with the navigation bar flag set.
                    if(link != null && YLAPIUtil.isWebViewLink(activity, link.href) ){
                        FullScreenFragmentActivity.start(
                            activity,
                            TabWebViewFragment.newInstance(link.href),
                            FullScreenFragmentActivity.TransitionAnimation.Slide()
                        )
                    }else{
                        YLRedirectConfig.from(activity)
                            .entry(entry)
                            .putBundle("NO_NAVIGATION_BAR", "1")
                            .activityClass(YLFragmentBaseActivity::class.java)
                            .redirect()
                    }
                }
            }
            1 ->{
               (target as AtomInterface).event(AtomInterface.Event.LinkAction(
                   (extra as VerticalItemEViewBlueprint).action,(extra as VerticalItemEViewBlueprint).actionEventTracking
               ))
            }
            else ->{
                (extra as YLShopJSON.Entry).let { entry ->
                    (target as YLShopDetailCard).callBack?.onButtonClick(entry)
                }
            }
        }

    }
}
