/*
 * Listener-event object that keeps none of its constructor arguments; invoke only casts the
 * listener to m4.b_2.
 */
package app.callbacks;

/**
 * The type Void invoker.
 */
public final class VoidInvoker implements g4.o.a_2{

    public VoidInvoker(m4.b_2.a_2 event, int windowIndex, long mediaPeriodId, long loadEventInfo) {

    }

    @Override

    public void invoke(Object listener) {

        ((m4.b_2) listener).getClass();
    }
}
