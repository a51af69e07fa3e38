/*
 * Sends a click by kind: 0 passes the target to androidx.media3.ui.c_2.a, 1 makes a
 * YLBookReaderActivity's view model load the activity's book data, and any other kind makes a
 * YLShopFragment call addProgress and then reloadData.
 */
package app.ui.listeners2;

import android.view.View;

import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;

public final class TaggedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TaggedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                androidx.media3.ui.c_2.a((androidx.media3.ui.c_2) obj);
                break;
            case 1:
                YLBookReaderActivity yLBookReaderActivity = (YLBookReaderActivity) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yLBookReaderActivity, "this$0");
                yLBookReaderActivity.getViewModel().loadData(yLBookReaderActivity, YLBookReaderActivity._access$getBookData(yLBookReaderActivity));
                break;
            // Any kind other than 0 or 1 lands here and needs a YLShopFragment target, or the cast
            // throws ClassCastException.
            default:
                YLShopFragment yLShopFragment = (YLShopFragment) obj;
                YLShopFragment.Companion companion = YLShopFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yLShopFragment, "this$0");
                yLShopFragment.addProgress();
                yLShopFragment.reloadData();
                break;
        }
    }
}
