/*
 * Stores the review feature's state in the "review" Preferences DataStore. saveSetting replaces
 * the thresholds from the API and clears the shown flag; recordLaunch counts launches and records
 * the first launch time; setShown marks the dialog as shown. All values are read as one-time
 * snapshots.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewSetting

/**
 * What the review feature remembers on the device: the setting last read, launch count, first
 * launch time and whether the dialog was shown under the current setting.
 */
class ReviewDataStoreDataSource(private val context: Context) {

    private val store: DataStore<Preferences>
        get() = context.applicationContext.reviewDataStore

    /**
     * Without a stored dialog type, or with a name matching no enum value, the result is
     * ReviewSetting.NONE; missing thresholds become 0.
     */
    suspend fun setting(): ReviewSetting {
        val p = store.data.first()
        val type = p[KEY_DIALOG_TYPE]?.let { name -> ReviewDialogType.values().firstOrNull { it.name == name } }
            ?: return ReviewSetting.NONE
        return ReviewSetting(type, p[KEY_LAUNCH_THRESHOLD] ?: 0, p[KEY_DAYS_THRESHOLD] ?: 0)
    }

    /**
     * All four keys are written in one edit. Resetting "shown" lets a newly received setting show
     * the dialog again.
     */
    suspend fun saveSetting(setting: ReviewSetting) {
        store.edit {
            it[KEY_DIALOG_TYPE] = setting.dialogType.name
            it[KEY_LAUNCH_THRESHOLD] = setting.launchCount
            it[KEY_DAYS_THRESHOLD] = setting.daysSinceFirstLaunch
            it[KEY_SHOWN] = false
        }
    }

    /**
     * 0 until recordLaunch has run.
     */
    suspend fun launchCount(): Int = store.data.first()[KEY_LAUNCH_COUNT] ?: 0

    /**
     * Null until recordLaunch has run for the first time.
     */
    suspend fun firstLaunchAt(): Long? = store.data.first()[KEY_FIRST_LAUNCH_AT]

    /**
     * Counts one more launch; the first one also records the time.
     */
    suspend fun recordLaunch(now: Long) {
        // The increment happens inside edit, which DataStore runs one at a time, so two launches
        // recorded together are both counted.
        store.edit {
            it[KEY_LAUNCH_COUNT] = (it[KEY_LAUNCH_COUNT] ?: 0) + 1
            // Set only when absent, so the time stays at the first launch.
            if (it[KEY_FIRST_LAUNCH_AT] == null) it[KEY_FIRST_LAUNCH_AT] = now
        }
    }

    /**
     * False before setShown is called and after each saveSetting.
     */
    suspend fun isShown(): Boolean = store.data.first()[KEY_SHOWN] ?: false

    suspend fun setShown() {
        store.edit { it[KEY_SHOWN] = true }
    }

    companion object {
        /**
         * The delegate creates one DataStore for the "review" file; a second DataStore on that
         * file would conflict.
         */
        private val Context.reviewDataStore: DataStore<Preferences> by preferencesDataStore(name = "review")

        private val KEY_DIALOG_TYPE = stringPreferencesKey("dialog_type")
        /**
         * The API's launch_count is stored here as a threshold, separate from the device's own
         * launch counter under "launch_count".
         */
        private val KEY_LAUNCH_THRESHOLD = intPreferencesKey("launch_threshold")
        private val KEY_DAYS_THRESHOLD = intPreferencesKey("days_threshold")
        /**
         * The number of launches counted on this device, compared against the threshold above.
         */
        private val KEY_LAUNCH_COUNT = intPreferencesKey("launch_count")
        private val KEY_FIRST_LAUNCH_AT = longPreferencesKey("first_launch_at")
        private val KEY_SHOWN = booleanPreferencesKey("shown")
    }
}
