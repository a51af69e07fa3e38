package li.yapp.sdk.features.atom.presentation.view.composable.layout.item;

import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;

import ri.i_2;

import app.dispatch.d0_2;

import yi.p_2;

/* compiled from: VideoItemA.kt */
@ri.e(c = "li.yapp.sdk.features.atom.presentation.view.composable.layout.item.VideoItemAKt$VideoItemA$5$2", f = "VideoItemA.kt", l = {}, m = "invokeSuspend")
public final class VideoPlayWhenReadyEffect extends i_2 implements p_2 {
    // Effect that pushes the play-when-ready flag to the mediator once; the code never suspends.
    public final VideoPlayerMediator $mediator;
    public final boolean $playWhenReady;

    public VideoPlayWhenReadyEffect(VideoPlayerMediator $mediator, boolean $playWhenReady, pi.d_2<? super VideoPlayWhenReadyEffect> continuation) {
        super(2, (pi.d_2) continuation);
        this.$mediator = $mediator;
        this.$playWhenReady = $playWhenReady;
    }

    @Override
    public final pi.d_2<li.p_2> create(Object value, pi.d_2<?> continuation) {
        return (pi.d_2<li.p_2>) (pi.d_2) new VideoPlayWhenReadyEffect(this.$mediator, this.$playWhenReady, (pi.d_2) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((VideoPlayWhenReadyEffect) (Object) create((d0_2) p1, (pi.d_2) p2)).invokeSuspend(li.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        qi.a_2 coroutineSingletons = qi.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the result holds a failure, before touching the mediator.
        fb.a_2.P($result);
        // The mediator receives the negation of the captured flag.
        this.$mediator.setPlayWhenReady(!this.$playWhenReady);
        return li.p_2.a;
    }
}
