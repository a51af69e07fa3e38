/*
 * Looks up the design settings from the application on every call and colours the given view from
 * them, using the default settings as a fallback. A colour of 0 is treated as unset, so the view
 * keeps its own colour.
 */
package li.yapp.sdk.core.presentation.util

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLContent

/**
 * Applies the app-wide design settings (background and list colours) to plain views.
 */
object YLCustomView {

    /**
     * Falls back to the defaults when the application is not a BaseApplication, the use case
     * cannot yet be read, or the use case has no settings.
     */
    private fun settings(context: Context): ApplicationDesignSettings =
        (context.applicationContext as? BaseApplication)
            ?.takeIf { it.isDesignSettingsReady() }
            ?.applicationDesignSettingsUseCase?.getOrNull()
            ?: ApplicationDesignSettings.default

    private fun BaseApplication.isDesignSettingsReady(): Boolean =
        runCatching { applicationDesignSettingsUseCase }.isSuccess

    @JvmStatic
    fun customActivityView(activity: Activity) {
        val color = settings(activity).background.color
        // Because 0 means unset, a fully transparent colour can never be applied.
        if (color != 0) activity.window.setBackgroundDrawable(ColorDrawable(color))
    }

    @JvmStatic
    fun customFragmentView(fragment: Fragment, view: View) {
        // A detached fragment has no context, so nothing changes.
        val context = fragment.context ?: return
        val color = settings(context).background.color
        if (color != 0) view.setBackgroundColor(color)
    }

    @JvmStatic
    fun customListViewCell(context: Context, view: View) {
        val color = settings(context).list.backgroundColor
        if (color != 0) view.setBackgroundColor(color)
    }

    @JvmStatic
    fun customListViewCellText(context: Context, textView: TextView) {
        val color = settings(context).list.titleColor
        if (color != 0) textView.setTextColor(color)
    }

    @JvmStatic
    fun customListViewCellDetailText(context: Context, textView: TextView) {
        val color = settings(context).list.bodyColor
        if (color != 0) textView.setTextColor(color)
    }

    @JvmStatic
    fun customListIconColor(context: Context, imageView: ImageView, item: YLRouteitem) {
        val color = settings(context).list.titleColor
        // The tint applies only to colour-filter icons with a set colour. Otherwise it is cleared,
        // so a reused view drops an earlier tint.
        imageView.imageTintList =
            if (color != 0 && item.filterType == YLContent.Filter.COLOR) ColorStateList.valueOf(color) else null
    }
}
