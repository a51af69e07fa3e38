/*
 * Models the notification feed as data classes that the dialog parses with Gson. Every field has a
 * default, so a missing key yields an empty string or an empty list instead of null.
 */
package li.yapp.sdk.features.notification.data.api

/**
 * お知らせ一覧の JSON. Geofence broadcasts carry a list of [Entry] under the "entries" extra.
 */
data class YLNotificationJSON(
    val feed: Feed = Feed(),
) {
    data class Feed(
        val title: String = "",
        val entry: List<Entry> = emptyList(),
    )

    data class Entry(
        val id: String = "",
        val title: String = "",
        val summary: String = "",
        val updated: String = "",
    )
}
