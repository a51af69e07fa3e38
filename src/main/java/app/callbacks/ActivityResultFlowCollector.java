/*
 * Forwards an activity result into a shared flow by launching a coroutine in the stored scope.
 * SynchronousActivityResultEmitter is given the flow and the result, and the emitting happens
 * there. invoke only casts its listener.
 */
package app.callbacks;

import androidx.activity.result.ActivityResultCallback;

import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultEmitter;

/**
 * The type Activity result flow collector.
 */
public final class ActivityResultFlowCollector implements androidx.media3.common.util.ListenerSet.Event, ActivityResultCallback {
    public final Object                scope;
    public final Object resultFlow;

    /**
     * Instantiates a new Activity result flow collector.
     *
     * @param scope      the scope
     * @param resultFlow the result flow
     */
    public ActivityResultFlowCollector(Object scope, Object resultFlow) {

        this.scope = scope;
        this.resultFlow = resultFlow;
    }

    @Override
    public void onActivityResult(Object result) {
        final kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        final kotlinx.coroutines.flow.MutableSharedFlow activityResultFlow = (kotlinx.coroutines.flow.MutableSharedFlow) resultFlow;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScope, "$coroutineScope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResultFlow, "$activityResultFlow");

        // launch does not wait for the coroutine to finish, so onActivityResult returns without
        // waiting for the emit. The result object is passed on uncast and without a null check,
        // and the coroutine's lifetime follows the stored scope.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SynchronousActivityResultEmitter(activityResultFlow, result, null));
    }



    @Override
    public void invoke(Object listener) {
        ((androidx.media3.exoplayer.analytics.AnalyticsListener) listener).getClass();
    }
}
