/*
 * Abstract binding for a dashboard row layout: a subclass passes in six views, and the constructor
 * finds five more by id on the root. Those five fields are null in any layout that lacks their
 * ids. Several fields keep generic names that differ from the arguments they come from, such as
 * imageView from ivLiabilitiesId and rightLayout from llRowBaseId.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomButton;

public abstract class DashboardBaseBinding2 extends ViewDataBinding {

    public final RelativeLayout contentLayout;

    public final CustomButton actionButton;

    public final TextView titleView;

    public final ImageView imageView;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final LinearLayout llSpecialMessage;

    public final LinearLayout layoutSpacCialMessage;

    public final TextView tvSpecialMessage;

    public final TextView tvReadMore;

    public final View llCross;

    public final View llContactBanner;

    public DashboardBaseBinding2(Object aBindingComponent, View aRoot
            , ImageView ivLiabilitiesId
            , LinearLayout llPerformanceId
            , LinearLayout llRowBaseId
            , RelativeLayout relContentId
            , CustomButton tvActionId
            , TextView tvTitleId
    ) {
        // Zero local observable fields, so this binding watches no observable values of its own.
        super(aBindingComponent, aRoot, 0);
        this.contentLayout = relContentId;
        this.actionButton = tvActionId;
        this.titleView = tvTitleId;
        this.imageView = ivLiabilitiesId;
        this.leftLayout = llPerformanceId;
        this.rightLayout = llRowBaseId;
        this.llSpecialMessage = aRoot.findViewById(com.iw.jksecurities.R.id.llSpecialMessage);
        // An alias of llSpecialMessage, not a second lookup: both fields point to the same view,
        // or both are null.
        this.layoutSpacCialMessage = this.llSpecialMessage;
        this.tvSpecialMessage = aRoot.findViewById(com.iw.jksecurities.R.id.tvSpecialMessage);
        this.tvReadMore = aRoot.findViewById(com.iw.jksecurities.R.id.tvReadMore);
        // llCross and llContactBanner are typed as plain View, so whatever view type carries these
        // ids fits without a cast failure.
        this.llCross = aRoot.findViewById(com.iw.jksecurities.R.id.llCross);
        this.llContactBanner = aRoot.findViewById(com.iw.jksecurities.R.id.llContactBanner);
    }

}
