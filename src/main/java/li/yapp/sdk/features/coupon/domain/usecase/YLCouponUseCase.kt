/*
 * Builds the coupon list. It loads the list JSON, then turns each entry into a cell using the
 * entry's parsed update date. That date later forms part of the entry's used mark.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import android.app.Application
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import li.yapp.sdk.features.coupon.data.YLCouponRepository
import li.yapp.sdk.features.coupon.domain.YLCouponCell

internal class YLCouponUseCase(
    private val application: Application,
    private val repository: YLCouponRepository,
) {
    /** The list's cells, one per feed entry, each with its used state as of the entry's update date. */
    fun getCouponCells(url: String, queryMap: Map<String, String>): Single<List<YLCouponCell>> =
        repository.reloadData(url, queryMap).flatMap { json ->
            Single.concat(json.feed.entry.map { repository.buildCoupon(it, parseDate(it.updated)) }).toList()
        }

    /**
     * Expects an offset such as "+09:00" or "Z". An unreadable text gives Date(0), so that entry's
     * used mark uses time 0.
     */
    private fun parseDate(text: String): Date =
        runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(text) }.getOrNull() ?: Date(0)

    companion object
}
