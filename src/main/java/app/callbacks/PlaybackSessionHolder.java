/*
 * Wraps an optional platform LogSessionId. The no-argument constructor leaves the holder empty and
 * passes g4.a_2.d whether g4.a0_2.a is below 31. The other two constructors wrap a given holder or
 * id. On class load, the static block creates an empty holder below 31, or otherwise reads
 * NO_SESSION.
 */
package app.callbacks;

import android.media.metrics.LogSessionId;

/**
 * The type Playback session holder.
 */
public final class PlaybackSessionHolder {
    /**
     * The type Session id holder.
     */
    public static final class SessionIdHolder {
        /**
         * The constant NO_SESSION.
         */
        public static final int NO_SESSION;

        static {
            NO_SESSION = 0;
            // LogSessionId and LOG_SESSION_ID_NONE exist only from Android API level 31, so
            // loading this nested class on older platforms is not possible.
            LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
        }

        public SessionIdHolder(LogSessionId logSessionId) {
            this.logSessionId = logSessionId;
        }
        public final LogSessionId logSessionId;

    }

    public final SessionIdHolder sessionId;

    // On API 31+ reading NO_SESSION initializes SessionIdHolder.
    static {
        if (g4.a0_2.a < 31) {
            new PlaybackSessionHolder();
        } else {
            int noSession = SessionIdHolder.NO_SESSION;
        }
    }

    public PlaybackSessionHolder() {
        this((SessionIdHolder) null);
        g4.a_2.d(g4.a0_2.a < 31);
    }

    public PlaybackSessionHolder(SessionIdHolder sessionId) {

        this.sessionId = sessionId;
    }

    public PlaybackSessionHolder(LogSessionId logSessionId) {
        this(new SessionIdHolder(logSessionId));
    }


}
