/*
 * Inflates fragment_mfu_profile detached from its parent and keeps the root and the profile
 * RecyclerView found in it once. Callers set the list's adapter and layout manager and attach the
 * root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.iw.jksecurities.R;

/** Binding of fragment_mfu_profile: the MFU profile list. */
public final class FragmentMfuProfileBinding implements ViewBinding {
    public final View root;
    public final RecyclerView rvOnBoardBseProfile;

    private FragmentMfuProfileBinding(View root) {
        this.root = root;
        // Null if the inflated layout has no view with this id.
        rvOnBoardBseProfile = root.findViewById(R.id.rvOnBoardBseProfile);
    }

    /**
     * The root is inflated with parent's layout params but is not added to parent.
     */
    public static FragmentMfuProfileBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentMfuProfileBinding(inflater.inflate(R.layout.fragment_mfu_profile, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
