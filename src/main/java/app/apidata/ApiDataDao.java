/*
 * Declares operations to read, insert and delete stored AnalyticsEvent records.
 */
package app.apidata;

import java.util.ArrayList;

public interface ApiDataDao {
    ArrayList getAll();

    void insert(AnalyticsEvent event);

    void delete(AnalyticsEvent event);

    void deleteAll();
}
