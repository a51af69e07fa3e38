package li.yapp.sdk.features.news.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * News search. Finishes with the URI of the article picked, which
 * YLPrSearchActivityResultCallback opens.
 */
class YLPrSearchActivity : Hilt_YLPrSearchActivity() {

    /**
     * Ends the search with the article the user picked.
     */
    fun finishWithResult(uri: Uri) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT_URI, uri.toString()))
        finish()
    }

    companion object {
        private const val EXTRA_SEARCH_URL = "searchUrl"
        private const val EXTRA_RESULT_URI = "resultUri"

        fun createIntent(context: Context, searchUrl: String): Intent =
            Intent(context, YLPrSearchActivity::class.java).putExtra(EXTRA_SEARCH_URL, searchUrl)

        fun parseActivityResult(intent: Intent): Uri? =
            intent.getStringExtra(EXTRA_RESULT_URI)?.let(Uri::parse)
    }
}
