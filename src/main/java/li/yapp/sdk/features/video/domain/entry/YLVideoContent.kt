package li.yapp.sdk.features.video.domain.entry

/**
 * One video of the list: a tap plays [videoUrl].
 */
data class YLVideoContent(
    val id: String,
    val title: String,
    val summary: String,
    val thumbnailUrl: String,
    val videoUrl: String,
)
