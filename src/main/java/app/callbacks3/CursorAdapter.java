package app.callbacks3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.List;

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

    /** Settings of this store (the batch size of a load). */
    public StoreConfig config = StoreConfig.DEFAULT;

    /** One name/value row of event_metadata. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /** The _id of the transport_contexts row of context, or null when it has none. */
    public static Long getTransportContextId(SQLiteDatabase db, TransportContext context) {
        byte[] extras = context.getExtras();
        String priority = Integer.toString(PriorityMapping.toInt(context.getPriority()));
        Cursor cursor = extras == null
                ? db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND extras IS NULL",
                        new String[] {context.getBackendName(), priority})
                : db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND extras = ?",
                        new String[] {context.getBackendName(), priority, Base64.encodeToString(extras, Base64.DEFAULT)});
        return (Long) readCursor(cursor, c -> ((Cursor) c).moveToNext() ? ((Cursor) c).getLong(0) : null);
    }

    /** Up to limit events stored for context, oldest first, without their metadata. */
    public List<PersistedEvent> loadEvents(SQLiteDatabase db, TransportContext context, int limit) {
        List<PersistedEvent> events = new ArrayList<>();
        Long contextId = getTransportContextId(db, context);
        if (contextId == null) {
            return events;
        }
        Cursor cursor = db.rawQuery("SELECT _id, transport_name, timestamp_ms, uptime_ms, payload_encoding, payload, code"
                + " FROM events WHERE context_id = ? ORDER BY _id LIMIT ?", new String[] {contextId.toString(), Integer.toString(limit)});
        readCursor(cursor, input -> {
            Cursor c = (Cursor) input;
            while (c.moveToNext()) {
                EventInternal event = EventInternal.builder()
                        .setTransportName(c.getString(1))
                        .setEventMillis(c.getLong(2))
                        .setUptimeMillis(c.getLong(3))
                        .setEncodedPayload(new EncodedPayload(Encoding.of(c.isNull(4) ? "proto" : c.getString(4)), c.getBlob(5)))
                        .setCode(c.isNull(6) ? null : c.getInt(6))
                        .build();
                events.add(PersistedEvent.create(c.getLong(0), context, event));
            }
            return null;
        });
        return events;
    }
}
