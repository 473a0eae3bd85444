package app.apidata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * This class makes the query for the delete all item
 */
public final class DeleteAllQuery extends SharedSQLiteStatement {
  public DeleteAllQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // No WHERE clause, so every row in apiData is removed.
    return "DELETE FROM apiData";
  }
}
