/*
 * Inflates frag_pan_details and keeps the PAN form's views, found once in the root: four text
 * inputs, the edit and verified icons, and the PAN error text. It implements no binding interface,
 * so callers reach the layout through the public root field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.iw.jksecurities.R;

/** The views of layout/frag_pan_details. */
public final class PanDetailsBinding {
    public final View root;
    public final EditText etPan;
    public final EditText etName;
    public final EditText etEmail;
    public final EditText etMobile;
    public final ImageView ivEditPan;
    public final ImageView ivPanVerified;
    public final TextView tvErrorPan;

    /**
     * Package-private, so only inflate and other classes in this package can build one.
     */
    PanDetailsBinding(View root) {
        this.root = root;
        etPan = root.findViewById(R.id.etPan);
        etName = root.findViewById(R.id.etName);
        etEmail = root.findViewById(R.id.etEmail);
        etMobile = root.findViewById(R.id.etMobile);
        ivEditPan = root.findViewById(R.id.ivEditPan);
        ivPanVerified = root.findViewById(R.id.ivPanVerified);
        tvErrorPan = root.findViewById(R.id.tvErrorPan);
    }

    /**
     * parent only supplies layout params; the caller attaches the returned root.
     */
    public static PanDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new PanDetailsBinding(inflater.inflate(R.layout.frag_pan_details, parent, false));
    }
}
