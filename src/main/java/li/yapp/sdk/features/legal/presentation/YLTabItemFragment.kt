/*
 * Base for tab fragments. showYappli opens the fixed MAKER_URL through an ACTION_VIEW intent.
 */
package li.yapp.sdk.features.legal.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import li.yapp.sdk.core.presentation.view.YLBaseFragment

/**
 * A tab screen whose footer shows the maker's badge; a tap on it opens the maker's site.
 */
abstract class YLTabItemFragment : YLBaseFragment() {

    fun showYappli(context: Context) {
        // With no app able to handle the view intent, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MAKER_URL)))
    }

    companion object {
        private const val MAKER_URL = "https://vendor.example/"
    }
}
