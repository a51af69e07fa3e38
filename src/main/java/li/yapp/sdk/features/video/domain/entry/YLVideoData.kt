/*
 * One fetched video list: the feed's id and title, plus its videos in feed order.
 */
package li.yapp.sdk.features.video.domain.entry

data class YLVideoData(
    val id: String,
    val title: String,
    val contents: List<YLVideoContent>,
)
