/*
 * Builds one coupon from a feed entry inside an RxJava Single. subscribe takes the repository's
 * coupon manager, clears it, and emits the coupon built from the entry and the date as the
 * Single's only success value. The work runs on whatever thread subscribes. The kind field only
 * picks a branch in invoke, and both branches just cast the listener.
 */
package app.callbacks;

import java.util.Date;

import li.yapp.sdk.features.coupon.data.YLCouponRepository;
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON;
import li.yapp.sdk.features.coupon.domain.YLCouponManager;

/**
 * The type Coupon builder.
 */
public final class CouponBuilder implements androidx.media3.common.util.ListenerSet.Event, io.reactivex.SingleOnSubscribe {

    /**
     * Any value other than 0 takes the default branch in invoke, which does the same cast as case
     * 0.
     */
    public final int                     kind;
    public final Object owner;
    public final Object      entry;
    public final Object      date;

    /**
     * Instantiates a new Coupon builder.
     *
     * @param kind  the kind
     * @param owner the owner
     * @param entry the entry
     * @param date  the date
     */
    public CouponBuilder(int kind, Object owner, Object entry, Object date) {

        this.kind = kind;
        this.owner = owner;
        this.entry = entry;
        this.date = date;
    }

    @Override
    public void subscribe(io.reactivex.SingleEmitter emitter) {

        final YLCouponRepository ylCouponRepository = (YLCouponRepository) owner;
        final YLCouponJSON.Entry entry = (YLCouponJSON.Entry) this.entry;
        final Date date = (Date) this.date;
        final YLCouponRepository.Companion companion = YLCouponRepository.Companion;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ylCouponRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "$entry");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "$date");

        final YLCouponManager couponManager = ylCouponRepository.couponManager;
        // Each subscription clears the shared manager before building, so subscribing twice to the
        // same Single resets it twice.
        couponManager.clear();

        // If clear or buildCoupon throws, the exception leaves subscribe, and RxJava's
        // Single.create turns it into an error signal for the subscriber.
        emitter.onSuccess(couponManager.buildCoupon(entry, date));
    }

    @Override
    public void invoke(Object listener) {

        switch (this.kind) {
            case 0:
                ((androidx.media3.exoplayer.analytics.AnalyticsListener) listener).getClass();
                return;
            default:
                ((androidx.media3.exoplayer.analytics.AnalyticsListener) listener).getClass();
        }
    }
}
