/*
 * Turns a Uri into a fake YLCommonEntry, either to navigate from an activity through YLRouter or
 * to build the fragment that YLRouter maps the Uri to. For fragments, the entry and its link are
 * serialized with the injected Gson into the fragment's arguments under "entry" and "link".
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

class Router (val gson: Gson){
    fun redirect(activity: Activity, uri: Uri, mimeType: String? = null,  rel: String = ""): YLRouterRedirectResult {
        val link  = YLLink().apply {
            href = uri.toString()
            type = if (mimeType != null) {
                mimeType
            } else {
                // Without an explicit mimeType, URIs that YLUri reports as isYappli get
                // application/json and all others get text/html.
                if (YLUri(activity, uri.toString()).isYappli) {
                    "application/json"
                } else {
                    "text/html"
                }
            }
            this.rel = rel
        }
        return YLRouter.redirectToActivity(activity, YLCommonEntry.makeFakeEntry(link))
    }

    fun resolveFragment(context: Context, uri: Uri, mimeType: String): Fragment? {
        val clazzArgs = YLRouter.getFragmentClassWithArgument(context, uri.toString())
        // newInstance calls the class's no-argument constructor; a null pair yields a null
        // fragment, which is returned as is.
        val fragment = clazzArgs?.first?.newInstance()
        val args = clazzArgs?.second
        if (fragment != null) {
            // When the router supplies no Bundle, the fragment gets null arguments and no entry or
            // link.
            if (args != null) {
                val link = YLLink().apply {
                    href = uri.toString()
                    type = mimeType
                }
                val fake = YLCommonEntry.makeFakeEntry(link)
                args.putString("entry", gson.toJson(fake))
                args.putString("link", gson.toJson(link))
            }
            fragment.arguments = args
        }
        return fragment
    }
}
