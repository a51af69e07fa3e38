/*
 * Operations for the detail screen. Loading and building a coupon go straight to the repository.
 * Using a coupon first calls the server through the repository, and only on success stores a used
 * mark keyed on the feed's id and update time. isUsed reads that same key back through the
 * repository's coupon manager.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import android.app.Application
import io.reactivex.Single
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon

internal class YLCouponDetailUseCase(
    private val application: Application,
    private val repository: YLCouponDetailRepository,
) {
    suspend fun reloadData(url: String?, header: Map<String, String>?): Result<YLCouponDetailJSON> =
        repository.reloadData(url, header)

    fun buildCoupon(feed: YLCouponDetailJSON.Feed): Single<YLCoupon> = repository.buildCoupon(feed)

    /** Uses the coupon at [url]; once the server agrees, it is marked used for this version of the feed. */
    suspend fun useCoupon(url: String?, feed: YLCouponDetailJSON.Feed): Result<Unit> =
        repository.useCoupon(url).onSuccess { feed.updated?.let { repository.setUsed(feed.id, it) } }

    /** Whether this version of the feed's coupon was used on this device. */
    fun isUsed(feed: YLCouponDetailJSON.Feed): Boolean = feed.updated?.let { repository.couponManager.isUsed(feed.id, it) } == true

    companion object
}
