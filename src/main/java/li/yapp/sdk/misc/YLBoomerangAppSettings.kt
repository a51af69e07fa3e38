/*
 * Compares the activation code in the app's string resources with the one stored in private
 * SharedPreferences and, when they differ, wipes four local histories before storing the new code.
 * removeSettings does all of it, and calling it again is harmless because a matching code returns
 * at once.
 */
package li.yapp.sdk.misc

import android.content.Context
import li.yapp.sdk.R
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository

/**
 * One installation can host different apps one after another (the "boomerang" app: the app is
 * chosen by its activation code). The histories of the previous app must not show in the next
 * one, so they are cleared whenever the activation code differs from the one last seen.
 */
class YLBoomerangAppSettings(
    private val valviLiaFreeWordSearchRepository: YLValviLiaFreeWordSearchRepository,
    private val prSearchHistoryRepository: YLPrSearchHistoryRepository,
    private val barcodeReaderHistoryRepository: YLBarcodeReaderHistoryRepository,
    private val searchBarHistoryRepository: SearchBarHistoryRepository,
) {
    suspend fun removeSettings(context: Context) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val current = context.getString(R.string.activation_code)
        val last = prefs.getString(KEY_ACTIVATION_CODE, null)
        // Same code as last time means there is nothing to clear and nothing to write.
        if (last == current) return
        // Null means no code was ever stored, as on a first launch, so there is no earlier app's
        // data to delete and only the code is saved.
        if (last != null) {
            valviLiaFreeWordSearchRepository.deleteAll()
            prSearchHistoryRepository.deleteAll()
            barcodeReaderHistoryRepository.deleteAll()
            searchBarHistoryRepository.deleteAll()
        }
        // This is written only after the deletes, so if one of them throws, the old code stays and
        // the next call clears again.
        prefs.edit().putString(KEY_ACTIVATION_CODE, current).apply()
    }

    companion object {
        private const val PREFS_NAME = "yl_boomerang_app_settings"
        private const val KEY_ACTIVATION_CODE = "activation_code"
    }
}
