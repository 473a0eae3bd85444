/*
 * Supplies Room with the INSERT statement for apiData and binds an AnalyticsEvent's seven fields
 * to its placeholders in column order.
 */
package app.apidata;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * This class creates the insert adapter for the event
 */
public final class InsertAdapter extends EntityInsertionAdapter {
    public InsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. OR ABORT makes a constraint conflict fail the
        // statement with an exception instead of replacing a row.
        return "INSERT OR ABORT INTO `apiData` (`id`,`apiName`,`apiReq`,`apiRes`,`screeName`,`apiDateTime`,`apiEndPoint`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        AnalyticsEvent event = (AnalyticsEvent) entity;
        // Placeholder indexes start at 1 and must follow the column list in createQuery().
        statement.bindLong(1, (long) event.getId());

        // A null field is bound with bindNull, so the column stores SQL NULL.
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
    }
}
