package app.databinding;

import android.view.View;

import com.iw.jksecurities.R;

/**
 * DrawerHomeBinding over the broker home (fragment_broker_home): its drawer, content and menu list. The
 * toolbar, headers, icons and bottom bar are not in that layout and stay null.
 */
public final class DrawerHomeBindingImpl extends DrawerHomeBinding {
    public DrawerHomeBindingImpl(View root) {
        super(null, root, null, null, null, root.findViewById(R.id.drawer_layout), null, null, null, null, null, null,
                root.findViewById(R.id.rv_menu));
    }
}
