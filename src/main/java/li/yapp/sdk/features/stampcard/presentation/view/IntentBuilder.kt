/*
 * Builds intents for the screens the stamp card starts.
 */
package li.yapp.sdk.features.stampcard.presentation.view

import android.content.Context
import android.content.Intent

/**
 * Intents for the screens the stamp card opens.
 */
object IntentBuilder {
    /**
     * The code reader; it returns the read code ("INTENT_RESULT_BARCODE") and whether it is valid
     * ("EX_IS_VALID_BARCODE").
     */
    class QRCodeReaderActivityBuilder(private val context: Context) {
        /**
         * Targets the activity by a class-name string, so no compile-time reference to it is
         * needed; starting the intent throws ActivityNotFoundException unless that class is
         * declared in the app's manifest.
         */
        fun build(): Intent = Intent().setClassName(context, BARCODE_READER_ACTIVITY)
    }

    private const val BARCODE_READER_ACTIVITY = "li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity"
}
