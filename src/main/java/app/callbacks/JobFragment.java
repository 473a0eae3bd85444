package app.callbacks;

import androidx.fragment.app.Fragment;

/**
 * The parent of the portfolio's asset tabs as they see it: whether transactions may be added, and
 * which tab is shown and whether its section has rows.
 */
public class JobFragment extends Fragment {
    public Boolean canAddTxn = Boolean.FALSE;
    public int selectedTab;
    public final boolean[] sectionHasRows = new boolean[4];

    public void selectTab(int tab) {
        selectedTab = tab;
    }

    public void onSectionLoaded(int tab) {
        sectionHasRows[tab] = true;
    }

    public void onSectionEmpty(int tab) {
        sectionHasRows[tab] = false;
    }
}
