package app.callbacks;

/**
 * The type Indexed invoker.
 */
public final class IndexedInvoker implements g4.o.a_2{
    public final int kind;

    /**
     * Instantiates a new Indexed invoker.
     *
     * @param kind       the kind
     * @param event      the event
     * @param repeatMode the repeat mode
     */
    public IndexedInvoker(int kind, m4.b_2.a_2 event, boolean repeatMode) {

        // Only kind is kept. The event and repeatMode are dropped.
        this.kind = kind;
    }

    /**
     * Every kind performs the same null check on the listener.
     */
    @Override
    public void invoke(Object listener) {

        switch (this.kind) {
            case 0:
                ((m4.b_2) listener).getClass();
                return;
            default:
                ((m4.b_2) listener).getClass();
        }
    }
}
