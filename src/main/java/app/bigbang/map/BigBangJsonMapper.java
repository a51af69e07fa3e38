/*
 * Adapts a stored Kotlin one-argument function to the RxJava Function interface. Each apply call
 * hands its input straight to that function and casts the result to YLBigBangJSON, so the function
 * must return that type or be null.
 */
package app.bigbang.map;

import io.reactivex.functions.Function;

import li.yapp.sdk.core.data.YLBigBangRepository;
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BigBangJsonMapper implements Function {
    public final Function1 function;

    public BigBangJsonMapper(Function1 util) {
        this.function = util;
    }

    @Override
    public final Object apply(Object obj) {
        YLBigBangRepository.Companion companion = YLBigBangRepository.Companion;
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // A non-null result of any other type throws ClassCastException here rather than further
        // down the stream.
        return (YLBigBangJSON) function.invoke(obj);
    }
}
