package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomButton;

/**
 * Abstract binding with six views. The parameter order differs from the field order, and callers
 * pass views by position.
 */
public abstract class DashboardBaseBinding2 extends ViewDataBinding {

    public final RelativeLayout contentLayout;

    public final CustomButton actionButton;

    public final TextView titleView;

    public final ImageView imageView;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    /**
     * Parameters map to fields as follows: ivLiabilitiesId to imageView, llPerformanceId to
     * leftLayout, llRowBaseId to rightLayout, relContentId to contentLayout, tvActionId to
     * actionButton, tvTitleId to titleView.
     */
    public DashboardBaseBinding2(Object aBindingComponent, View aRoot
            , ImageView ivLiabilitiesId
            , LinearLayout llPerformanceId
            , LinearLayout llRowBaseId
            , RelativeLayout relContentId
            , CustomButton tvActionId
            , TextView tvTitleId
    ) {
        super(0, aRoot, aBindingComponent);
        this.contentLayout = relContentId;
        this.actionButton = tvActionId;
        this.titleView = tvTitleId;
        this.imageView = ivLiabilitiesId;
        this.leftLayout = llPerformanceId;
        this.rightLayout = llRowBaseId;
    }

}
