/*
 * Saves the sort key the user picks in a filter dialog and applies it. A radio group's checked id
 * is mapped to a fixed key, which is written to the owning HomeFragment's filterType and to the
 * session's preferences under "ptFilterType". The fragment's data is then reloaded and the dialog
 * closed.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.widget.RadioGroup;

import app.core.UserSession;

import com.iw.jksecurities.R;

public final class FilterChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final HomeFragment owner;
    public final AlertDialog dialog;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        HomeFragment owner;
        String nextType;
        // Each of the seven radio ids sets one fixed key; for example, checking radio5 sets
        // filterType to "gain". Any other id leaves the field unchanged, but the steps below still
        // save it and reload.
        switch (checkedId) {
            case R.id.radio1:
                owner = this.owner;
                nextType = "category";
                owner.filterType = nextType;
                break;
            case R.id.radio2:
                owner = this.owner;
                nextType = "name";
                owner.filterType = nextType;
                break;
            case R.id.radio3:
                owner = this.owner;
                nextType = "currentValue";
                owner.filterType = nextType;
                break;
            case R.id.radio4:
                owner = this.owner;
                nextType = "investedValue";
                owner.filterType = nextType;
                break;
            case R.id.radio5:
                owner = this.owner;
                nextType = "gain";
                owner.filterType = nextType;
                break;
            case R.id.radio6:
                owner = this.owner;
                nextType = "return";
                owner.filterType = nextType;
                break;
            case R.id.radio7:
                owner = this.owner;
                nextType = "oneDayChange";
                owner.filterType = nextType;
                break;
            default:
                break;
        }

        // Remember the chosen filter for later visits.
        UserSession session = this.owner.session;
        // This reads back from the owner rather than using nextType, so the default branch saves
        // the value the fragment already held.
        String filterType = this.owner.filterType;
        SharedPreferences.Editor editor = session.prefs.edit();
        editor.putString("ptFilterType", filterType);
        editor.apply();

        // The reload runs only after the field has been set and the preference written.
        this.owner.reloadData();

        this.dialog.dismiss();
    }

    public FilterChangeListener(HomeFragment owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
