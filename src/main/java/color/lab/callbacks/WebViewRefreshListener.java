/*
 * Lets one stored object act as an RxJava source, a swipe-to-refresh listener or a numeric curve,
 * with each method casting it to the type it needs. As a source it reads a SKU and then an ID from
 * the default manager, and emits either one YLBigBangJSON or an error. As a refresh listener it
 * reloads a web view. As a curve it clamps its input before applying an Rgb space's EOTF.
 */
package color.lab.callbacks;

import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource;
import li.yapp.sdk.features.webview.presentation.customview.YLSwipeRefreshWebView;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON;

import io.reactivex.ObservableEmitter;

import androidx.core.math.MathUtils;
import androidx.compose.ui.graphics.colorspace.Rgb;

// Shared callback; each method expects a different kind of target.
public final class WebViewRefreshListener implements io.reactivex.ObservableOnSubscribe, DoubleFunction, SwipeRefreshLayout.OnRefreshListener {

    public final Object target;

    public WebViewRefreshListener(Object obj) {
        super();
        this.target = obj;
    }

    @Override
    public final void onRefresh() {
        WebView wv = (YLSwipeRefreshWebView) target;
        YLCustomDetailFragment.Companion companion = YLCustomDetailFragment.Companion;
        wv.reload();
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        YLBigBangLocalDataSource ysld = (YLBigBangLocalDataSource) target;
        YLBigBangLocalDataSource.Companion companion = YLBigBangLocalDataSource.Companion;
        YLDefaultManager ydm = ysld.defaultManager;
        try {
            String sku = ydm.getSku();
            // The ID lookup needs the SKU, so a null or empty SKU ends the stream with an error
            // before the ID is requested.
            if (sku == null || sku.length() == 0) {
                emitter.onError(new NullPointerException("SKUがnullまたは空文字列"));
                return;
            }
            String adid = ydm.getADID(sku);
            if (adid == null || adid.length() == 0) {
                emitter.onError(new NullPointerException("ADIDがnullまたは空文字列"));
                return;
            }
            // Emits exactly one item and then completes. Any exception thrown by the lookups goes
            // to onError instead of escaping subscribe.
            emitter.onNext(new YLBigBangJSON(adid));
            emitter.onComplete();
        } catch (Throwable e) {
            emitter.onError(e);
        }
    }

    @Override
    public final double invoke(double d) {
        Rgb curve = (Rgb) target;
        // The input is clamped to component 0's range first. With a 0..1 range, an input of 1.5 is
        // evaluated as 1.0.
        return curve.getEotf().invoke(MathUtils.clamp(d, curve.getMinValue(0), curve.getMaxValue(0)));
    }
}
