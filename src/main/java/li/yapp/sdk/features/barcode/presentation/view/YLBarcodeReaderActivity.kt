package li.yapp.sdk.features.barcode.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Hosts the barcode reader. Finishes with the code read: the result says whether a code was read
 * and the completion URL to open, with the code added as its "code" query parameter.
 */
class YLBarcodeReaderActivity : Hilt_YLBarcodeReaderActivity() {

    fun finishActivity(code: String) {
        val completion = intent.getStringExtra(EX_BARCODE_COMPLETION).orEmpty()
        val result = Intent()
            .putExtra(EX_IS_VALID_BARCODE, code.isNotEmpty())
            .putExtra(
                EX_BARCODE_COMPLETION,
                if (completion.isEmpty()) "" else Uri.parse(completion).buildUpon().appendQueryParameter("code", code).build().toString()
            )
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    companion object {
        const val EX_BARCODE_COMPLETION = "EX_BARCODE_COMPLETION"
        const val EX_IS_VALID_BARCODE = "EX_IS_VALID_BARCODE"

        fun createIntent(context: Context, completion: String): Intent =
            Intent(context, YLBarcodeReaderActivity::class.java).putExtra(EX_BARCODE_COMPLETION, completion)
    }
}
