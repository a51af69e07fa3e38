/*
 * One RxJava mapping step whose branch is chosen by classId. Both branches pass the input to the
 * wrapped Kotlin function and return its result; they differ only in the type that result is cast
 * to.
 */
package app.valvilia.functions;

import io.reactivex.ObservableSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import li.yapp.sdk.features.shop.domain.entity.YLShopData;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;

public final class ShopMapper implements Function {
    public final int classId;
    public final Function1 function;

    public ShopMapper(int classId, Function1 function) {
        this.classId = classId;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        int classId = this.classId;
        Function1 function = this.function;
        // classId 0 expects an ObservableSource result. Any other value, for example 1, expects a
        // YLShopData. A result of the wrong type fails with ClassCastException at the cast.
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);
            default:
                YLShopUseCase.Companion companion = YLShopUseCase.Companion;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (YLShopData) function.invoke(obj);
        }
    }
}
