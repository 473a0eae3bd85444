/*
 * Supplies Room with a DELETE statement for apiData that removes rows matching an AnalyticsEvent's
 * id.
 */
package app.apidata;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * This class creates the delete adapter for the event
 */
public final class DeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public DeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
      return "DELETE FROM `apiData` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Only parameter 1 is bound; the int id is widened to long for bindLong.
        statement.bindLong(1, (long) ((AnalyticsEvent) entity).getId());
    }
}
