package app.callbacks;

/**
 * The type Position discontinuity invoker.
 */
public final class PositionDiscontinuityInvoker implements g4.o.a_2{
    public final int     reason;
    /**
     * Instantiates a new Position discontinuity invoker.
     *
     * @param reason      the reason
     * @param oldPosition the old position
     * @param newPosition the new position
     * @param event       the event
     */
    public PositionDiscontinuityInvoker(int reason, d4.j0_2.d_2 oldPosition, d4.j0_2.d_2 newPosition, m4.b_2.a_2 event) {
        // Only the reason is kept; both positions and the event are dropped, so listeners receive
        // the reason alone.
        this.reason = reason;
    }

    /**
     * The getClass call throws NullPointerException on a null listener before the callback runs.
     */
    @Override
    public void invoke(Object listener) {

        ((m4.b_2) listener).getClass();
        ( (m4.b_2) listener).onPositionDiscontinuity(reason);
    }
}
