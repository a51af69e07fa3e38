/*
 * Dispatches a view click to one of several screen actions chosen by an integer kind, with target
 * cast to the type that kind needs. The branches close screens, switch root tabs, run a message
 * dialog's listener, move focus to a date field's year, open location settings, record a shop
 * check-in, or forward a card click. A target of the wrong type fails with a cast exception only
 * when the view is clicked.
 */
package li.yapp.sdk.core.presentation.view

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.Button

import androidx.fragment.app.FragmentActivity

import java.util.Objects

import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog
import li.yapp.sdk.features.form2.presentation.view.item.input.InputDateComponentItem
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog
import li.yapp.sdk.features.shop.presentation.view.YLShopListDialog
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard

class DispatchingClickListener(private val kind: Int, private val target: Any): View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as YLFragmentBaseActivity).getActivity()?.finish()
            // The clicked view must be a Button, and its tag is turned into text and parsed as the
            // tab index; a tag of 2 selects tab 2, and a tag that is not an integer string throws
            // NumberFormatException.
            1 -> (target as YLRootFragment).selectTab("${(v as Button).tag}".toInt(), false)
            2 -> {
                (target as YLMessageDialog).apply {
                    Objects.toString(v)
                    // The dialog's own listener runs before dismiss, so it is called while the
                    // dialog is still open.
                    clickListener?.onClick(v)
                    dismiss()
                }
            }
            3 -> (target as InputDateComponentItem).binding?.editYear?.requestFocus()
            4 -> (target as FragmentActivity).finish()
            5 -> {
                with(target as GPSCheckinFragment) {
                    val settingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    requireActivity().startActivity(settingsIntent)
                }
            }
            6 -> {
                Objects.toString(v)

                (target as YLShopListDialog).apply {
                    // The clicked view's tag carries the shop data; any other tag skips the
                    // analytics event and the check-in dialog, but the list dialog is still
                    // dismissed.
                    val data = v.tag

                    if (data is CheckinShopData) {
                        Objects.toString(data.analytics)
                        // The analytics event is sent before the check-in dialog is shown.
                        AnalyticsManager.sendEventForGPSCheckin(
                            requireActivity(),
                            data.analytics
                        )

                        // The check-in dialog goes to the activity's fragment manager, so it is
                        // not tied to this list dialog, which is dismissed next.
                        YLCheckinDialog.show(
                            requireActivity().supportFragmentManager,
                            data.title,
                            requireActivity().getString(R.string.checkin_dialog_checkin_complete),
                            data.transitionUrl
                        )
                    }

                    this.dismiss()
                }
            }
            else -> (target as YLShopDetailCard).callBack?.onCardClick()
        }
    }

}
