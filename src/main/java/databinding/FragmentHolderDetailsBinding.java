/*
 * Inflates fragment_holder_details detached from its parent and looks up its views once. Each of
 * the three holder row containers is wrapped in a HolderRowBinding, so callers reach the name, PAN
 * and guardian label of each holder. layoutJointHolders and layoutSingleHolder are plain views
 * that callers show or hide.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.iw.jksecurities.R;

/** Binding of fragment_holder_details: the first holder, and the joint holders when there are any. */
public final class FragmentHolderDetailsBinding implements ViewBinding {
    public final View root;
    public final HolderRowBinding layoutFirstHolder;
    public final HolderRowBinding layoutJointHolder1;
    public final HolderRowBinding layoutJointHolder2;
    public final View layoutJointHolders;
    public final View layoutSingleHolder;

    /**
     * Private, so inflate is the only way to build one.
     */
    private FragmentHolderDetailsBinding(View root) {
        this.root = root;
        // Each row id must exist in the layout, because HolderRowBinding calls findViewById on the
        // view it is given.
        layoutFirstHolder = new HolderRowBinding(root.findViewById(R.id.layoutFirstHolder));
        layoutJointHolder1 = new HolderRowBinding(root.findViewById(R.id.layoutJointHolder1));
        layoutJointHolder2 = new HolderRowBinding(root.findViewById(R.id.layoutJointHolder2));
        layoutJointHolders = root.findViewById(R.id.layoutJointHolders);
        layoutSingleHolder = root.findViewById(R.id.layoutSingleHolder);
    }

    /**
     * parent only supplies layout params here; the caller adds the returned root to a parent
     * itself.
     */
    public static FragmentHolderDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentHolderDetailsBinding(inflater.inflate(R.layout.fragment_holder_details, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
