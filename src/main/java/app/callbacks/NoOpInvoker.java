package app.callbacks;

/**
 * The type No op invoker.
 */
public final class NoOpInvoker implements g4.o.a_2{

    /**
     * Instantiates a new No op invoker.
     *
     * @param event     the event
     * @param isLoading the is loading
     */
    public NoOpInvoker(m4.b_2.a_2 event, boolean isLoading) {

    }

    /**
     * Both constructor arguments are discarded, and invoke only null-checks the listener.
     */
    @Override
    public void invoke(Object listener) {

        ((m4.b_2) listener).getClass();
    }
}
