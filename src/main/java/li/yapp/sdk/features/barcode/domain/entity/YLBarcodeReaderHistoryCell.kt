/*
 * Turns a saved code and its scan time into the text a list row shows, and binds the row's two
 * buttons to that code.
 */
package li.yapp.sdk.features.barcode.domain.entity

import java.text.DateFormat
import java.util.Date

/**
 * One row of the history list; a tap hands the code back through [onClick], its delete button through [onDelete].
 */
class YLBarcodeReaderHistoryCell(
    val code: String,
    scannedAt: Long,
    private val onClick: (String) -> Unit,
    private val onDelete: (String) -> Unit,
) {
    /**
     * Formatted once at construction in the default locale's date-time style; scannedAt is in
     * epoch milliseconds.
     */
    val date: String = DateFormat.getDateTimeInstance().format(Date(scannedAt))

    fun onClickCell() = onClick(code)

    fun onClickDelete() = onDelete(code)
}
