/*
 * Callback that receives a CasListFragment when a CAS entry is chosen.
 */
package peltaren;

public interface CasListener {
    void onCasSelected(CasListFragment fragment);
}
