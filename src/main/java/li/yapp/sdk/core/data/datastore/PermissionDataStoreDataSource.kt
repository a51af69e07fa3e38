/*
 * Keeps, as a string set in the "permission" Preferences DataStore, the names of permissions
 * already explained. Reads take the current snapshot, and writes go through edit.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

/**
 * The permissions whose explanation the introduction screens have already shown, by name.
 */
class PermissionDataStoreDataSource(private val context: Context) {

    /**
     * Goes through the application context, so every instance shares the single DataStore that the
     * delegate creates per process.
     */
    private val store: DataStore<Preferences>
        get() = context.applicationContext.permissionDataStore

    /**
     * first() reads one snapshot; before anything is stored, the result is empty.
     */
    suspend fun displayedPermissions(): Set<String> = store.data.first()[KEY_DISPLAYED].orEmpty()

    suspend fun addDisplayedPermissions(names: Collection<String>) {
        // The new names are added to the stored set, so duplicates collapse and earlier names are
        // kept.
        store.edit { it[KEY_DISPLAYED] = it[KEY_DISPLAYED].orEmpty() + names }
    }

    suspend fun clearDisplayedPermissions() {
        // Removes the key, so the next read gives the empty set.
        store.edit { it.remove(KEY_DISPLAYED) }
    }

    companion object {
        /**
         * The delegate creates one DataStore for the "permission" file; a second DataStore on that
         * file would conflict.
         */
        private val Context.permissionDataStore: DataStore<Preferences> by preferencesDataStore(name = "permission")
        private val KEY_DISPLAYED = stringSetPreferencesKey("displayed_at_intro")
    }
}
