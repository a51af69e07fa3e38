/*
 * Keeps only the load data from a failed load and passes it to the listener's b method on invoke.
 * The event, load info, error and cancel flag are not stored.
 */
package app.callbacks;

import java.io.IOException;

/**
 * The type Load error invoker.
 */
public final class LoadErrorInvoker implements g4.o.a_2 {

    public final u4.r_2 response;

    public LoadErrorInvoker(m4.b_2.a_2 event, u4.o loadEventInfo, u4.r_2 mediaLoadData, IOException error, boolean wasCanceled) {
        this.response = mediaLoadData;
    }

    @Override
    public void invoke(Object listener) {

        final u4.r_2 response = this.response;
        ((m4.b_2) listener).b(response);
    }
}
