/*
 * Holds a pager with title, subtitle and footer texts, plus a second pager and three text fields
 * given by the caller. DEFAULT_FLAGS is fixed at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.CustomViewPager;

public abstract class ViewPagerFooterBinding extends ViewDataBinding {
    public final android.widget.TextView footerText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final lorvabex.utils.CustomViewPager viewPager;

    public static final int DEFAULT_FLAGS;
    public final CustomViewPager mainContent;
    public final TextView tvAccNo;
    public final TextView tvAccType;
    public final TextView tvAmount;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ViewPagerFooterBinding(Object _bindingComponent, View _root
        , CustomViewPager customViewPager, TextView tvSubDescription, TextView tvSubHeader
        , TextView txtPreHederInfo) {
      super(_bindingComponent, _root, 0);
      this.mainContent = customViewPager;
      // Stored by position: tvSubDescription goes to tvAccNo, tvSubHeader to tvAccType and
      // txtPreHederInfo to tvAmount.
      this.tvAccNo = tvSubDescription;
      this.tvAccType = tvSubHeader;
      this.tvAmount = txtPreHederInfo;
        // These four are found by id once the superclass is constructed, and each is null if the
        // root lacks that id.
        this.footerText = _root.findViewById(com.iw.jksecurities.R.id.footerText);
        this.subtitleText = _root.findViewById(com.iw.jksecurities.R.id.subtitleText);
        this.titleText = _root.findViewById(com.iw.jksecurities.R.id.titleText);
        this.viewPager = _root.findViewById(com.iw.jksecurities.R.id.viewPager);
    }
}
