/*
 * Process-wide holder of the latest response URL; @Volatile makes a write from a network thread
 * visible to any thread that reads it afterwards.
 */
package li.yapp.sdk.support

/**
 * Crash report context: the last API response read (kept so a crash report can name it). No
 * crash reporting service is part of this build, so it is only kept in memory.
 */
object YLCrashlytics {
    @Volatile
    var latestConnectionUrl: String = ""
        private set

    @JvmStatic
    fun setLatestConnection(url: String, body: String) {
        latestConnectionUrl = url
    }
}
