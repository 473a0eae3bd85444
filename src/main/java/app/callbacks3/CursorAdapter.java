package app.callbacks3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import events.model.RejectionRecord;

/**
 * The app's event store: a SQLite database holding the dropped-event counts (log_event_dropped)
 * and the time metrics were last uploaded (global_log_event_state). The dispatchers' apply
 * methods run against it.
 */
public class CursorAdapter {

    /** A step run on a cursor or a database. */
    public interface EventLoader {
        Object apply(Object input);
    }

    /** Gives the current time in milliseconds. */
    public interface Clock {
        long now();
    }

    /** Gives the label sent with a metrics request. */
    public interface LabelProvider {
        String get();
    }

    private final SQLiteDatabase database;

    public final Clock clock;

    public final LabelProvider labelProvider;

    public CursorAdapter(SQLiteDatabase database, Clock clock, LabelProvider labelProvider) {
        this.database = database;
        this.clock = clock;
        this.labelProvider = labelProvider;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Applies function to cursor and closes the cursor, also when function throws. */
    public static Object readCursor(Cursor cursor, EventLoader function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Adds count to the dropped events of logSource for reason. */
    public void recordDroppedEvent(int count, RejectionRecord.RejectionReason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        String[] key = {logSource, Integer.toString(reason.getNumber())};
        boolean known = (Boolean) readCursor(
                db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key),
                cursor -> ((Cursor) cursor).moveToNext());
        if (known) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[] {count, logSource, reason.getNumber()});
        } else {
            db.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                    new Object[] {logSource, reason.getNumber(), count});
        }
    }
}
