package app.apidata;

import o1.g_2;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * This class creates the delete adapter for the event
 */
public final class DeleteAdapter extends g_2 {
    public DeleteAdapter(RoomDatabase database) {
        super(database, 0);
    }

    @Override
    public final String c() {
      // Rows are matched by id alone and the other fields are ignored. An id with no row deletes
      // nothing.
      return "DELETE FROM `apiData` WHERE `id` = ?";
    }

    @Override
    public final void e(SupportSQLiteStatement statement, Object obj) {
        statement.bindLong(1, (long) ((AnalyticsEvent) obj).getId());
    }
}
