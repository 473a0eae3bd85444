package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.iw.jksecurities.R;

/** Binding of item_holder: one holder's name and PAN (with the guardian label of a minor). */
public final class HolderRowBinding implements ViewBinding {
    public final View container;
    public final TextView tvName;
    public final TextView tvPan;
    public final TextView tvGuardianLabel;

    public HolderRowBinding(View root) {
        container = root;
        tvName = root.findViewById(R.id.tvName);
        tvPan = root.findViewById(R.id.tvPan);
        tvGuardianLabel = root.findViewById(R.id.tvGuardianLabel);
    }

    @Override
    public View getRoot() {
        return container;
    }
}
