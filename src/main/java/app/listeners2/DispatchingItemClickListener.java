package app.listeners2;

import android.view.View;
import android.widget.AdapterView;

import app.velvozo.VelvoZoFilterSheet;

/**
 * A dropdown pick handed to its screen by kind: 2 is the top-scheme filter sheet's filter type
 * ("Category" or "Fund").
 */
public final class DispatchingItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public DispatchingItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 2:
                ((VelvoZoFilterSheet) target).selectedType = String.valueOf(parent.getItemAtPosition(position));
                return;
            default:
        }
    }
}
