package app.callbacks;

import androidx.activity.result.ActivityResultCallback;

import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultEmitter;

/**
 * The type Activity result flow collector.
 */
public final class ActivityResultFlowCollector implements g4.o.a_2, ActivityResultCallback {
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

    /**
     * The result is handed to a SynchronousActivityResultEmitter, run through rl.e.b in the
     * captured scope. The result itself is not null-checked here.
     */
    @Override
    public void onActivityResult(Object result) {
        final rl.d0_2 coroutineScope = (rl.d0_2) scope;
        final ul.h0_2 activityResultFlow = (ul.h0_2) resultFlow;
        zi.k_2.f(coroutineScope, "$coroutineScope");
        zi.k_2.f(activityResultFlow, "$activityResultFlow");

        rl.e.b(coroutineScope, null, 0, new SynchronousActivityResultEmitter(activityResultFlow, result, null), 3);
    }



    /**
     * This only null-checks the listener.
     */
    @Override
    public void invoke(Object listener) {
        ((m4.b_2) listener).getClass();
    }
}
