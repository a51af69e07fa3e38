/*
 * Share-menu callback that turns the photo fragment's overlay on.
 */
package li.yapp.sdk.features.photo.presentation.view

import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog

/**
 * "Show details" from the share menu turns on the photo's title and description overlay.
 */
class ShowItemDataListener(
    private val fragment: YLPhotoAssetFragment,
) : YLShareMenuDialog.Listener {

    /**
     * Setting toggled first keeps the next image tap in step, so that tap turns the overlay off.
     */
    override fun onShowItemData() {
        fragment.toggled = true
        fragment.updateToggled(true)
    }
}
