package app.callbacks;

/**
 * The type Timed event invoker.
 */
public final class TimedEventInvoker implements g4.o.a_2{
    /**
     * Only the event, window index and position are kept; the buffered duration passed to the
     * constructor never reaches the listener.
     */
    public final m4.b_2.a_2       event;
    public final int                        windowIndex;
    public final long             positionMs;
    /**
     * Instantiates a new Timed event invoker.
     *
     * @param event       the event
     * @param windowIndex the window index
     * @param positionMs  the position ms
     * @param totalBufferedDurationMs the total buffered duration ms, not stored
     */
    public TimedEventInvoker(m4.b_2.a_2 event, int windowIndex, long positionMs, long totalBufferedDurationMs) {

        this.event = event;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }

    /**
     * The listener must be an m4.b_2, or the cast throws ClassCastException before d is called.
     */
    @Override
    public void invoke(Object listener) {
        final long positionMs1 = positionMs;

        ( (m4.b_2) listener).d(event, windowIndex, positionMs1);
    }
}
