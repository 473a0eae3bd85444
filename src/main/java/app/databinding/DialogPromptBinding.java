/*
 * Binds a prompt dialog layout that has no bound expressions. The constructor finds the views by
 * id, hands the close button, both action buttons and the headline to the base class, then marks
 * itself dirty. executeBindings only clears that mark. The binding tracks one piece of state, the
 * pendingFlags word, and its monitor guards every read and write of it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.iw.jksecurities.R;

public final class DialogPromptBinding extends DialogPromptBindingBase {

    /**
     * Maps layout ids to slots in the array that mapBindings returns; slot 0 is the root and slots
     * 1 to 6 come from this table.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long pendingFlags = -1L;

    static {
        VIEW_IDS.put(R.id.ll_top_bar, 1);
        VIEW_IDS.put(R.id.tvHeadline, 2);
        VIEW_IDS.put(R.id.btn_close, 3);
        VIEW_IDS.put(R.id.ll_buttons, 4);
        VIEW_IDS.put(R.id.btnPrimary, 5);
        VIEW_IDS.put(R.id.btnSecondary, 6);
    }

    public DialogPromptBinding(View root, DataBindingComponent bindingComponent) {
        // The 7 is the array size, one more than the highest slot used.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private DialogPromptBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (AppCompatImageButton) views[3], (MaterialButton) views[5], (MaterialButton) views[6], (TextView) views[2]);
        

        AppCompatImageButton closeButton = (AppCompatImageButton) views[3];
        MaterialButton primaryButton = (MaterialButton) views[5];
        MaterialButton secondaryButton = (MaterialButton) views[6];
        LinearLayout buttonsLayout = (LinearLayout) views[4];
        LinearLayout topBarLayout = (LinearLayout) views[1];
        TextView headline = (TextView) views[2];
        ConstraintLayout viewRoot = (ConstraintLayout) views[0];

        // Clears the root's plain tag; the keyed dataBinding tag set next lets DataBindingUtil
        // find this binding from the root view.
        viewRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }
}
