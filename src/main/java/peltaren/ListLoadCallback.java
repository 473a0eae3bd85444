/*
 * Callback type with one method, which receives the SchemeSearchSheet it reports on.
 */
package peltaren;

public interface ListLoadCallback {
    void onListLoaded(SchemeSearchSheet schemeSearchSheet);
}
