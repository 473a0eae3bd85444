/*
 * Supplies Room with an UPDATE statement that rewrites every apiData column of the row whose id
 * matches an AnalyticsEvent, binding the event's fields in column order.
 */
package app.apidata;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * This class creates the update adapter for the event
 */
public final class UpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public UpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict fail with an exception. The id is both set and
        // matched with the same value, so an update never moves a row to a new id.
        return "UPDATE OR ABORT `apiData` SET `id` = ?,`apiName` = ?,`apiReq` = ?,`apiRes` = ?,`screeName` = ?,`apiDateTime` = ?,`apiEndPoint` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        AnalyticsEvent event = (AnalyticsEvent) entity;
        // Parameters 1 to 7 follow the SET list; a null field is bound as SQL NULL.
        statement.bindLong(1, (long) event.getId());

        if (event.getApiName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, event.getApiName());
        }

        if (event.getApiReq() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, event.getApiReq());
        }

        if (event.getApiRes() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, event.getApiRes());
        }

        if (event.getScreeName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, event.getScreeName());
        }

        if (event.getApiDateTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, event.getApiDateTime());
        }

        if (event.getApiEndPoint() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, event.getApiEndPoint());
        }

        // Parameter 8 is the WHERE id and is bound to the same id as parameter 1; if no row has
        // that id, nothing is updated.
        statement.bindLong(8, (long) event.getId());
    }
}
