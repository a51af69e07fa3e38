/*
 * Click handlers for two screens. The first toggles an item's favorite flag, refreshes its icon,
 * redirects using a config built from the fragment and href, and reports the new state to
 * analytics when the fragment has a screen type. The second opens a share menu dialog for a photo
 * cell.
 */
package ui.click

import android.view.View
import android.widget.ImageView
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import li.yapp.sdk.features.photo.presentation.view.ShowItemDataListener
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment
import li.yapp.sdk.model.YLRedirectConfig

class ItemClickListener(
    private val item: YLFavoriteFragment.MyItem,
    private val fragment: YLFavoriteFragment,
    private val imageView: ImageView,
    private val href: String
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The flag is flipped first so that the icon update and the analytics event both see the
        // new value.
        item.isFavorite = !item.isFavorite
        fragment.updateFavoriteIcon(imageView, item.isFavorite)

        YLRedirectConfig
            .from(fragment)
            .fakeEntry(href)
            .redirect()

        val screenType = fragment.favoriteScreenType

        // With no screen type the event is skipped, but the toggle and the redirect have already
        // happened.
        if (screenType != null) {
            AnalyticsManager.sendEventForFavoriteDetailStateChanged(
                fragment.requireActivity().application,
                screenType,
                item.entry.id,
                item.isFavorite
            )
        }
    }
}

class PhotoShareClickListener(
    private val cell: YLPhotoDetailCell?,
    private val shareUrl: String,
    private val imageUrl: String,
    private val fragment: YLPhotoAssetFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null cell passes a null title and a null id to the dialog, while the URLs are passed
        // as given.
        val dialog = YLShareMenuDialog.newInstance(true, cell?.title, cell?.id, shareUrl, imageUrl, "")
        dialog.setListener(ShowItemDataListener(fragment))
        dialog.show(fragment.childFragmentManager, "SHARE_MENU_DIALOG_TAG")
    }
}
