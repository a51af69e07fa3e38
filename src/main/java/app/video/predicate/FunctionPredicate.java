package app.video.predicate;

import java.util.function.Predicate;

import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin one-argument function to a Java Predicate by calling it and unboxing the result.
 * A null result fails on unboxing, and a non-Boolean result fails the cast.
 */
public final class FunctionPredicate implements Predicate {
    public final Function1 function;

    public FunctionPredicate(Function1 util) {
        this.function = util;
    }

    @Override
    public final boolean test(Object obj) {
        VideoPlayerMediator.Companion companion = VideoPlayerMediator.Companion;
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.invoke(obj)).booleanValue();
    }
}
