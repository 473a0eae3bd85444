/*
 * Turns a KYC popup-menu choice into a KycActionListener call for the row's position and record.
 */
package app.broker.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.iw.jksecurities.R;

import kotlin.jvm.internal.Intrinsics;

import kyc.model.KycDataDto;

public final class KycMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final KycAdapter.KycActionListener listener;
    public final int index;
    public final KycDataDto data;

    public KycMenuItemListener(KycAdapter.KycActionListener listener, int index, KycDataDto data) {
        this.listener = listener;
        this.index = index;
        this.data = data;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        KycAdapter.KycActionListener listener = this.listener;
        final int index = this.index;
        final KycDataDto data = this.data;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(data, "$mData");
        // A null item gives null, which matches neither menu id, so nothing is called.
        Integer valueOf = (item != null) ? Integer.valueOf(item.getItemId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.viewKyc) {

            listener.onKycAction(index, data, false, false);
        } else if (valueOf != null && valueOf.intValue() == R.id.resendKyc) {
            listener.onKycAction(index, data, true, false);
        }
        // Returns false for every item, including the two handled ones.
        return false;
    }
}
