/*
 * Turns a coupon detail feed into a coupon inside an RxJava Single. It emits the built coupon on
 * success, or a NullPointerException with a fixed message when the feed's id or date cannot be
 * used.
 */
package app.callbacks;

import java.util.Date;

import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository;
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON;

public final class CouponDetailCallback implements androidx.media3.common.util.ListenerSet.Event, io.reactivex.SingleOnSubscribe {
    public final Object feed;
    public final Object  owner;

    public CouponDetailCallback(Object feed, Object owner) {
        this.feed = feed;
        this.owner = owner;
    }

    @Override
    public void subscribe(io.reactivex.SingleEmitter emitter) {
        final YLCouponDetailJSON.Feed feed = (YLCouponDetailJSON.Feed) this.feed;
        final YLCouponDetailRepository couponDetailRepository = (YLCouponDetailRepository) this.owner;
        final YLCouponDetailRepository.Companion companion = YLCouponDetailRepository.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feed, "$feed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(couponDetailRepository, "this$0");
        final String id = feed.id;
        final Date date = feed.updated;
        final boolean z = id.length() == 0;
        // Success needs a non-empty id and a non-null updated date. For example, id "" with any
        // date, or id "42" with a null date, both go to onError. A null id is not tested here,
        // because length() above throws on it first.
        if (!z && date != null) {
            emitter.onSuccess(couponDetailRepository.couponManager.buildCoupon(feed, date));
            return;
        }
        // The exception is handed to onError, not thrown, so subscribers see it as the Single's
        // failure.
        final NullPointerException nullPointerException = new NullPointerException("feed" +
                ".id または feed.updated が null");
        emitter.onError(nullPointerException);
    }

    @Override
    public void invoke(Object listener) {

        ((androidx.media3.exoplayer.analytics.AnalyticsListener) listener).getClass();
    }
}
