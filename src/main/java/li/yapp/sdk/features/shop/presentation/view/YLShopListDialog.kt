/*
 * Lets the user pick one of several check-in shops from a dialog. show serialises the list to JSON
 * in the arguments, and the lazy property parses it back the first time onCreateView reads it.
 * Each shop becomes a padded text row that carries the shop as its tag and gets its own
 * DispatchingClickListener built with this dialog.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.gson.reflect.TypeToken
import li.yapp.sdk.core.presentation.view.DispatchingClickListener
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

/** The nearby shops to pick one to check in at; a row's tag is its shop. */
class YLShopListDialog : DialogFragment() {
    // Kept in the arguments, so that a dialog the system recreates lists them again.
    private val shops: List<CheckinShopData> by lazy {
        // Decoded once; an empty list gives a dialog with no rows.
        YLGsonUtil.gson().fromJson(requireArguments().getString(ARGUMENT_SHOPS), object : TypeToken<List<CheckinShopData>>() {}.type)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            for (shop in shops) {
                addView(TextView(context).apply {
                    text = shop.title
                    tag = shop
                    setPadding(48, 36, 48, 36)
                    setOnClickListener(DispatchingClickListener(6, this@YLShopListDialog))
                })
            }
        }

    companion object {
        private const val ARGUMENT_SHOPS = "ARGUMENT_SHOPS"

        fun show(fragmentManager: FragmentManager, shops: List<CheckinShopData>) {
            // Shown under a fixed tag, so the dialog can be found by that name in the fragment
            // manager.
            YLShopListDialog().apply { arguments = bundleOf(ARGUMENT_SHOPS to YLGsonUtil.gson().toJson(shops)) }.show(fragmentManager, "YLShopListDialog")
        }
    }
}
