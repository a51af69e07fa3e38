package li.yapp.sdk.core.presentation.util

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import coil.load
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLContent

/**
 * Applies the app's design settings (the tab bar JSON's appearance) to screens and list rows.
 * Before the settings arrive the defaults are used.
 */
object YLCustomView {

    private fun settings(): ApplicationDesignSettings =
        BaseApplication.getApplication()?.applicationDesignSettingsRepository?.getOrNull()
            ?: ApplicationDesignSettings.default

    /**
     * The window background takes the background colour.
     */
    @JvmStatic
    fun customActivityView(activity: Activity) {
        activity.window.setBackgroundDrawable(ColorDrawable(settings().background.color))
    }

    /**
     * A screen's root view takes the background colour.
     */
    @JvmStatic
    fun customFragmentView(fragment: Fragment, view: View) {
        view.setBackgroundColor(settings().background.color)
    }

    /**
     * A list row takes the list background colour.
     */
    @JvmStatic
    fun customListViewCell(activity: Activity, view: View) {
        view.setBackgroundColor(settings().list.backgroundColor)
    }

    /**
     * A list row's title takes the list title colour.
     */
    @JvmStatic
    fun customListViewCellText(activity: Activity, textView: TextView) {
        textView.setTextColor(settings().list.titleColor)
    }

    /**
     * Loads the item's icon into the row; icons with the colour filter are tinted with the list
     * accessory colour.
     */
    @JvmStatic
    fun customListIconColor(activity: Activity, iconView: ImageView, item: YLRouteitem) {
        val iconUrl = item.iconUrl
        if (!iconUrl.isNullOrEmpty()) {
            iconView.load(iconUrl)
        } else if (item.icon != 0) {
            iconView.setImageResource(item.icon)
        }
        iconView.imageTintList = if (item.filterType == YLContent.Filter.COLOR) {
            ColorStateList.valueOf(settings().list.accessoryColor)
        } else null
    }
}
