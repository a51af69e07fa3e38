package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.makeNetworkWarningSnackbar
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * Base of the screens opened from a tab entry or a link: the entry and link they show (from the
 * arguments "entry" and "link", as JSON), reloading and the network/error snackbars.
 */
open class YLBaseFragment : YLFragment() {

    /**
     * The entry this screen shows, or null when it was opened without one.
     */
    val tabbarEntry: YLCommonEntry? by lazy {
        arguments?.getString(ARG_ENTRY)?.let { YLGsonUtil.gson().fromJson(it, YLCommonEntry::class.java) }
    }

    /**
     * The link this screen shows: the "link" argument, else the entry's first link.
     */
    val tabbarLink: YLLink by lazy {
        arguments?.getString(ARG_LINK)?.let { YLGsonUtil.gson().fromJson(it, YLLink::class.java) }
            ?: tabbarEntry?.link?.firstOrNull()
            ?: YLLink()
    }

    /**
     * True when the screen is a page of a scroll menu (set by the menu); such a page asks for no
     * permission on its own.
     */
    var isScrollMenuChild = false

    /**
     * A screen without a layout of its own (e.g. the redirect tab) gets an empty frame, where its
     * snackbars show.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FrameLayout(inflater.context)

    /**
     * Loads the screen's content again.
     */
    open fun reloadData() {
    }

    fun showNetworkWarningSnackbar(target: SnackbarWarningTarget) {
        val activity = activity ?: return
        val application = activity.application as? BaseApplication ?: return
        val view = view ?: return
        activity.makeNetworkWarningSnackbar(application, view, target) { reloadData() }?.show()
    }

    fun showReloadDataErrorSnackbar() {
        val activity = activity ?: return
        val view = view ?: return
        activity.makeRequestErrorSnackbar(view) { reloadData() }.show()
    }

    companion object {
        const val ARG_ENTRY = "entry"
        const val ARG_LINK = "link"
    }
}
