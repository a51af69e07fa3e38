/*
 * ViewModel behind the More list. On creation it asks BaseApplication for the tab bar JSON and
 * publishes the route items built from it. On a tap, an item with no class is handed to
 * YLPreviewMore, and any other item's fragment replaces the main activity's content. If the
 * application is not a BaseApplication, rootItems stays unset and taps do nothing.
 */
package li.yapp.sdk.core.presentation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.support.YLPreviewMore

internal class YLMoreViewModel(
    application: Application
) : AndroidViewModel(application) {
    var rootItems = MutableLiveData<ArrayList<YLRouteitem>>()

    /**
     * postValue is used so the result can be published from whatever thread the callback runs on,
     * and rootItems.value stays null until then.
     */
    init {
        (application as? BaseApplication)?.let { app ->
            app.getAndSetupTabbarJSON { tabbarJSON ->
                rootItems.postValue(app.getMoreRouteItems(tabbarJSON))
            }
        }
    }

    fun onItemClick(position: Int) {
        // Taps before the items arrive are ignored, and position must lie inside the list or
        // items[position] throws.
        rootItems.value?.let { items ->
            val item = items[position]
            if (item.clss == null) {
                (getApplication<Application>() as? BaseApplication)?.let { app ->
                    YLPreviewMore.onItemClick(app, item.title)
                } ?: return
            } else {
                // The cast throws if getFragment returns something that is not a YLFragment.
                val fragment: YLFragment = item.getFragment(Bundle()) as YLFragment
                val title = item.title
                (getApplication<Application>() as? BaseApplication)
                    ?.currentActivity()
                    ?.let { activity ->
                        (activity as? YLMainActivity)?.let { mainActivity ->
                            if (!title.isNullOrEmpty()) {
                                // A null or empty title leaves the fragment's own navigation title
                                // in place.
                                fragment.setNavigationTitle(title)
                            }
                            // Adding to the back stack lets Back restore the previous content.
                            // Nothing happens when the current activity is not a YLMainActivity.
                            mainActivity.supportFragmentManager.beginTransaction()
                                .replace(R.id.content, fragment)
                                .setTransition(FragmentTransaction.TRANSIT_NONE)
                                .addToBackStack(null)
                                .commit()
                        } ?: return
                    } ?: return
            }
        }
    }
}
