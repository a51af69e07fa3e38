package app.splash.rx;

import cc.d0_2;

import java.util.Map;

import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.core.data.YLBigBangRepository;
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON;

/**
 * Sends the bootstrap request with the ad ID taken from the parsed JSON.
 */
public final class BigBangRequestFunction extends zi.m_2 implements yi.l_2 {
    public final YLBigBangRepository $repository;

    public BigBangRequestFunction(YLBigBangRepository repository) {
        super(1);
        this.$repository = repository;
    }

    @Override // yi.l_2
    public final Object invoke(Object obj) {
        YLBigBangJSON bigBangJson = (YLBigBangJSON) obj;
        zi.k_2.f(bigBangJson, "bigBangJson");
        String tag = YLSplashActivity.tag;
        bigBangJson.toString();
        // The header map holds exactly one entry, X-ADID, with the value from getAdid.
        Map headers = d0_2.s(new li.j_2("X-ADID", bigBangJson.getAdid()));
        // The request goes through the injected repository; the tag and toString results above are
        // not used.
        return this.$repository.requestBootstrap(headers);
    }
}
