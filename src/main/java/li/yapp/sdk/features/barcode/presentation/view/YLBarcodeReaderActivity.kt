/*
 * Hosts the reader fragment in a bare FrameLayout and turns a read code into the activity result.
 * Callers use createIntent, which supplies the completion URL. The fragment takes its formats,
 * history flag and completion from the launching intent's extras. finishActivity is the single
 * exit: it records the code in the history, builds the result Intent and finishes.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import javax.inject.Inject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase

/**
 * Hosts the barcode reader. Finishes with the code read: the result holds the code, whether one was
 * read and the completion URL to open, with the code added as its "code" query parameter. Each code
 * read is kept in the history.
 */
class YLBarcodeReaderActivity : Hilt_YLBarcodeReaderActivity() {

    /**
     * Set by the base class's injection during super.onCreate; as a lateinit, reading it before
     * then throws.
     */
    @Inject
    lateinit var historyUseCase: YLBarcodeReaderHistoryUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container gets R.id.content so that the fragment transaction below can target it.
        setContentView(FrameLayout(this).apply { id = R.id.content })
        // Runs only on first creation, because after a recreation the fragment manager restores
        // the fragment itself and adding another would stack a second one.
        if (savedInstanceState == null) {
            // When an extra is absent, formats default to 256, history is off and the completion
            // is empty.
            val fragment = YLBarcodeReaderFragment.newInstance(
                intent.getIntExtra(EX_BARCODE_FORMATS, 256),
                intent.getBooleanExtra(EX_HISTORY, false),
                intent.getStringExtra(EX_BARCODE_COMPLETION).orEmpty(),
            )
            supportFragmentManager.beginTransaction().add(R.id.content, fragment).commit()
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun finishActivity(code: String) {
        // GlobalScope lets the save finish after the activity is gone, which a lifecycle-bound
        // scope would cancel. The repository drops an empty code.
        GlobalScope.launch { historyUseCase.saveHistory(code) }
        val completion = intent.getStringExtra(EX_BARCODE_COMPLETION).orEmpty()
        // EX_IS_VALID_BARCODE is false only for an empty code. Example: completion with query a=1
        // and code "A B" gives the same URL with a=1&code=A%20B. An empty completion stays empty
        // instead of becoming a URL that holds only the code.
        val result = Intent()
            .putExtra(EX_IS_VALID_BARCODE, code.isNotEmpty())
            .putExtra(INTENT_RESULT_BARCODE, code)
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
        const val EX_BARCODE_FORMATS = "EX_BARCODE_FORMATS"
        const val EX_HISTORY = "EX_HISTORY"
        const val INTENT_RESULT_BARCODE = "INTENT_RESULT_BARCODE"

        /**
         * Sets only the completion, so the reader starts with the default formats and without
         * history.
         */
        fun createIntent(context: Context, completion: String): Intent =
            Intent(context, YLBarcodeReaderActivity::class.java).putExtra(EX_BARCODE_COMPLETION, completion)
    }
}
