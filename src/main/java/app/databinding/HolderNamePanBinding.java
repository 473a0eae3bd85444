/*
 * Wraps one holder row and looks up its name and PAN text views by id when constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.iw.jksecurities.R;

/** Binding of layout/item_holder_name_pan: one holder's name and PAN on the FATCA step. */
public final class HolderNamePanBinding implements ViewBinding {
    public final View container;
    public final TextView nameView;
    public final TextView panView;

    /**
     * Public, with no static bind; container is the root given here, so getRoot and container
     * return one view.
     */
    public HolderNamePanBinding(View root) {
        container = root;
        nameView = root.findViewById(R.id.nameView);
        panView = root.findViewById(R.id.panView);
    }

    @Override
    public View getRoot() {
        return container;
    }
}
