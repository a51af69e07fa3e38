/*
 * Saves and reads the chosen playback speed in private shared preferences, doing both on the I/O
 * dispatcher it is given.
 */
package li.yapp.sdk.features.music.data

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Keeps the playback speed the user picked.
 */
class YLMusicLocalDataSource(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Looked up on each access rather than stored; Android hands back the same cached instance for
     * the same name.
     */
    private val preferences
        get() = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    suspend fun getPlaybackSpeed(): Float = withContext(ioDispatcher) {
        // Returns DEFAULT_PLAYBACK_SPEED, 1.0, when no speed has been saved.
        preferences.getFloat(KEY_PLAYBACK_SPEED, DEFAULT_PLAYBACK_SPEED)
    }

    suspend fun setPlaybackSpeed(speed: Float) = withContext(ioDispatcher) {
        // apply writes to disk in the background, so this returns before the write finishes, while
        // later reads already see the new value in memory.
        preferences.edit().putFloat(KEY_PLAYBACK_SPEED, speed).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "yl_music"
        private const val KEY_PLAYBACK_SPEED = "playback_speed"
        const val DEFAULT_PLAYBACK_SPEED = 1.0f
    }
}
