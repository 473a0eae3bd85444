/*
 * Click handler that opens a holdings item. It casts its listener to HoldingsFragmentImpl and
 * looks up the item at its fixed position in that fragment adapter's items. It then dispatches the
 * item as JSON text, with animation on and the toolbar shown, under the integer 32.
 */
package app.dashboard3;

import android.os.Bundle;
import android.view.View;

import callbacks.HoldingsFragment.HoldingsFragmentImpl;

import org.json.JSONObject;

public final class DataClickListener implements View.OnClickListener {
    public final FragmentComponentBuilder.Listener listener;
    public final int position;

    public DataClickListener(FragmentComponentBuilder.Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The cast sits outside the try, so a listener of another type throws ClassCastException
        // on click instead of being ignored.
        HoldingsFragmentImpl holdingsFragmentImpl = (HoldingsFragmentImpl) this.listener;
        try {
            JSONObject item = holdingsFragmentImpl.outer.adapter.items.get(this.position);
            Bundle bundle = new Bundle();
            bundle.putString("data", item.toString());
            bundle.putString("isAnimation", "true");
            bundle.putBoolean("isHideToolBar", false);
            holdingsFragmentImpl.outer.host.dispatch(32, bundle);
        } catch (Exception unused) {
        }
    }
}
