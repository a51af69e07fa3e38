/*
 * Adapts a stored Kotlin one-argument function to the RxJava Function interface so that it returns
 * an ObservableSource. That is the shape RxJava operators such as flatMap take when they map each
 * item to a new stream.
 */
package app.bigbang.map;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Function;

import li.yapp.sdk.core.data.YLBigBangRepository;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BigBangTransformer implements Function {
    public final Function1 function;

    public BigBangTransformer(Function1 util) {
        this.function = util;
    }

    @Override
    public final Object apply(Object obj) {
        YLBigBangRepository.Companion companion = YLBigBangRepository.Companion;
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // A result that is not an ObservableSource throws ClassCastException at this cast.
        return (ObservableSource) function.invoke(obj);
    }
}
