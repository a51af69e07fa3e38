/*
 * Listener-event object whose invoke only casts the listener to m4.b_2. The constructor stores its
 * second argument in value.
 */
package app.callbacks;

/**
 * The type Value invoker.
 */
public final class ValueInvoker implements g4.o.a_2 {
    public final Object value;

    public ValueInvoker(m4.b_2.a_2 event, Object metadataRepeatMode, long audioSessionId) {
        this.value = metadataRepeatMode;
    }

    @Override
    public void invoke(Object listener) {

        ((m4.b_2) listener).getClass();
    }
}
