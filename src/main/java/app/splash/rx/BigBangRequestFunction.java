/*
 * Maps a parsed big bang JSON to a bootstrap request. It reads the advertising id, puts it in a
 * one-entry header map under X-ADID, and returns what the repository's requestBootstrap gives
 * back. SplashBigBangMapper wraps it and casts that result to a CompletableSource.
 */
package app.splash.rx;

import kotlin.collections.MapsKt;

import java.util.Map;

import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.core.data.YLBigBangRepository;
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON;

public final class BigBangRequestFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final YLBigBangRepository $repository;

    public BigBangRequestFunction(YLBigBangRepository repository) {
        super(1);
        this.$repository = repository;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        YLBigBangJSON bigBangJson = (YLBigBangJSON) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bigBangJson, "bigBangJson");
        String tag = YLSplashActivity.tag;
        bigBangJson.toString();
        // The header map holds exactly one pair, the X-ADID key and the adid from this JSON.
        Map headers = MapsKt.mapOf(new kotlin.Pair("X-ADID", bigBangJson.getAdid()));
        return this.$repository.requestBootstrap(headers);
    }
}
