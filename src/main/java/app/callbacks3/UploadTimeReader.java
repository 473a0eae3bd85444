package app.callbacks3;

import android.database.Cursor;

import events.model.Limits;

/**
 * Reads last_metrics_upload_ms from the first row and gives the window from it to now.
 */
public final class UploadTimeReader implements CursorAdapter.EventLoader {

    private final long now;

    public UploadTimeReader(long now) {
        this.now = now;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        cursor.moveToNext();
        return new Limits(cursor.getLong(0), now);
    }
}
