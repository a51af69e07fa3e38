/*
 * Kotlin callback that takes an RxJava Disposable, shows the progress dialog and returns Unit,
 * without using the disposable.
 */
package app.valvilia.functions;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.interfaces.YLProgressDialogInterface;

public final class ShowProgressAction extends Lambda implements Function1 {
    public final YLProgressDialogInterface $dialog;

    public ShowProgressAction(YLProgressDialogInterface yLProgressDialogInterface) {
        super(1);
        this.$dialog = yLProgressDialogInterface;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast still rejects an argument that is not a Disposable with a ClassCastException,
        // even though the value goes unused.
        Disposable disposable = (Disposable) obj;
        this.$dialog.showProgressDialog();
        return Unit.INSTANCE;
    }
}
