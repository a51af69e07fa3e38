/*
 * Keeps the suspended state of ReviewDialogManager.showReviewDialogIfNeed between resumptions in
 * the manager, activity and trigger fields, along with the last result and a label. When resumed,
 * invokeSuspend stores the result. It then calls showReviewDialogIfNeed again, with null in place
 * of its first argument and this object as the continuation.
 */
package li.yapp.sdk.core.presentation;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.presentation.view.YLMainActivity;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "li.yapp.sdk.core.presentation.ReviewDialogManager",
        f = "ReviewDialogManager.kt", l = {67, 69, 76},
        m = "showReviewDialogIfNeed")
public final class ShowReviewDialogContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int label;

    public ReviewDialogManager dialogManager;

    public YLMainActivity activity;

    public ReviewTrigger trigger;

    public final ReviewDialogManager owner;

    public ShowReviewDialogContinuation(ReviewDialogManager owner,
                                        kotlin.coroutines.Continuation<? super ShowReviewDialogContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only bit 31, which makes label negative while its lower bits stay as they
        // were: for example, label 2 becomes 0x80000002.
        this.label |= 0x80000000;
        return this.owner.showReviewDialogIfNeed(null, this);
    }
}
