package app.apidata;

import o1.p_2;
import o1.t_2;

/**
 * This class makes the query for the delete all item
 */
public final class DeleteAllQuery extends t_2 {
  public DeleteAllQuery(p_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    // No WHERE clause, so every row in apiData is removed.
    return "DELETE FROM apiData";
  }
}
