package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of the cheque upload screen (activity_cheque_upload), looked up by ChequeUploadBinding. */
public abstract class ChequeBindingBase extends ViewDataBinding {
    public final Button btnSaveCheque;
    public final Button btnUploadCheque;
    public final ImageView chequeImage;
    public final LinearLayout imageLayout;
    public final ImageView ivChequeBack;
    public final ImageView ivChequePreview;
    public final TextView tvTitle;

    public ChequeBindingBase(Object bindingComponent, View root, Button btnSaveCheque, Button btnUploadCheque,
                             ImageView chequeImage, LinearLayout imageLayout, ImageView ivChequeBack,
                             ImageView ivChequePreview, TextView tvTitle) {
        super(0, root, bindingComponent);
        this.btnSaveCheque = btnSaveCheque;
        this.btnUploadCheque = btnUploadCheque;
        this.chequeImage = chequeImage;
        this.imageLayout = imageLayout;
        this.ivChequeBack = ivChequeBack;
        this.ivChequePreview = ivChequePreview;
        this.tvTitle = tvTitle;
    }
}
