/*
 * Suspend effect that sets the video mediator's play-when-ready flag to the opposite of the
 * captured scrolling flag. invoke builds a fresh copy through create and runs that copy's body
 * once with Unit.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item;

import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

/* compiled from: VideoItemA.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "li.yapp.sdk.features.atom.presentation.view.composable.layout.item.VideoItemAKt$VideoItemA$5$2", f = "VideoItemA.kt", l = {}, m = "invokeSuspend")
public final class VideoPlayWhenReadyEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    // Effect that lets the mediator play while the list is not scrolling; the code never suspends.
    public final VideoPlayerMediator $mediator;
    // This value is captured when the effect is built. Every copy made by create carries the same
    // value, so a different scrolling state needs a new effect instance.
    public final boolean $scrolling;

    public VideoPlayWhenReadyEffect(VideoPlayerMediator $mediator, boolean $scrolling, kotlin.coroutines.Continuation<? super VideoPlayWhenReadyEffect> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$mediator = $mediator;
        this.$scrolling = $scrolling;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // The incoming value is ignored; only the mediator, the flag and the continuation carry
        // over to the copy.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new VideoPlayWhenReadyEffect(this.$mediator, this.$scrolling, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((VideoPlayWhenReadyEffect) (Object) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before the mediator is touched.
        kotlin.ResultKt.throwOnFailure($result);
        // Scrolling true sets play-when-ready to false, and scrolling false sets it to true.
        this.$mediator.setPlayWhenReady(!this.$scrolling);
        return kotlin.Unit.INSTANCE;
    }
}
