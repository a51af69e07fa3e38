/*
 * A suspend lambda of two arguments whose body emits one captured value into a shared flow,
 * written out as a resumable state machine. create makes a fresh copy per call with the same
 * captured flow and value, invoke runs it, and invokeSuspend continues from the step held in
 * label.
 */
package li.yapp.sdk.core.presentation.extension;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.jvm.functions.Function2;

/* compiled from: ActivityResultCallerExt.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "li.yapp.sdk.core.presentation.extension.ActivityResultCallerExtKt$registerForSynchronousActivityResult$launcher$1$1", f = "ActivityResultCallerExt.kt", l = {}, m = "invokeSuspend")
public final class SynchronousActivityResultEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    // Emits one activity result into the launcher's flow; suspends until a collector takes it.
    public int label;
    // The flow and value captured when the lambda was made; every copy made by create shares them.
    public final MutableSharedFlow $syncEventFlow;
    public final Object $it;

    public SynchronousActivityResultEmitter(MutableSharedFlow $syncEventFlow, Object $it, kotlin.coroutines.Continuation<? super SynchronousActivityResultEmitter> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$syncEventFlow = $syncEventFlow;
        this.$it = $it;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SynchronousActivityResultEmitter(this.$syncEventFlow, this.$it, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SynchronousActivityResultEmitter) (Object) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The marker returned by a call that suspended instead of finishing.
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure($result);
                // Set before emitting, so a resume after suspension enters the second branch
                // instead of emitting again.
                this.label = 1;
                if (this.$syncEventFlow.emit(this.$it, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // Reached when resuming after the emit suspended; a failed resume, such as a
                // cancellation, rethrows here.
                kotlin.ResultKt.throwOnFailure($result);
                break;
            default:
                // Reached only when resumed with a label other than 0 or 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
