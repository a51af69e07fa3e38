/*
 * A function applied to an open SQLiteDatabase that reports whether any event row exists for the
 * stored context. It first obtains a Long from ia.n_2.c; if that is null it returns false without
 * querying. Otherwise it runs a one-row query and returns whether a row came back.
 */
package app.callbacks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

/**
 * The type Event existence checker.
 */
public final class EventExistenceChecker implements g4.o.a_2, ia.n_2.a_2 {
    public final int kind;
    public final Object owner;
    public final Object context;

    public EventExistenceChecker(int kind, Object owner, Object context) {
        this.kind=kind;
        this.owner=owner;
        this.context=context;
    }

    @Override
    public final Object apply(Object param) {
        final ia.n_2 eventStore =(ia.n_2)owner;
        final da.k_2 transportContext= (da.k_2)context;
        final SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) param;
        final aa.b_2 logger = ia.n_2.h;
        eventStore.getClass();
        final Long contextId = ia.n_2.c(sQLiteDatabase, transportContext);
        final Boolean bool;
        if (contextId == null) {
            bool = Boolean.FALSE;
        } else {
            final SQLiteDatabase db = eventStore.b();
            // LIMIT 1 stops at the first match, because only existence matters. The id is bound as
            // a string argument, not concatenated into the SQL.
            Cursor cursor = !(db instanceof SQLiteDatabase) ? db.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}) :  SQLiteInstrumentation.rawQuery(db, "SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
            try {
                // moveToNext is true only when the query returned a row. The finally block closes
                // the cursor even if that call throws.
                bool = Boolean.valueOf(cursor.moveToNext());
            } finally {
                cursor.close();
            }
        }
        return bool;
    }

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
