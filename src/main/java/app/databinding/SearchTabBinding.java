/*
 * Abstract binding for a screen with a search toolbar, tab layout, view pager, image, container
 * and one included loading binding. A subclass passes every view and the include, and the
 * constructor stores each under a field name that differs from its argument name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;
import lorvabex.utils.SearchAnimationToolbar;

public abstract class SearchTabBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;



    public final SearchAnimationToolbar searchToolbar;

    public final CustomViewPager viewPager;

    public final LinearLayout containerLayout;

    public final ImageView imageView;

    public final RelativeLayout rootLayout;

    public final TabLayout tabLayout;

    /**
     * Binding of the included layout, passed in as viewLoadingParentId.
     */
    public final LottieAnimationBinding includedBinding;

    public SearchTabBinding(Object aBindingComponent, View aRoot
            , RelativeLayout rootId
            , LottieAnimationBinding viewLoadingParentId
            , ImageView ivFloatingButtonId
            , CustomViewPager pagerId
            , LinearLayout rlRowClickId
            , TabLayout tabLayoutId
            , SearchAnimationToolbar etSearchId
    ) {
        // Passes 1 as the local observable field count to ViewDataBinding.
        super(aBindingComponent, aRoot, 1);
        this.searchToolbar = etSearchId;
        this.viewPager = pagerId;
        this.containerLayout = rlRowClickId;
        this.imageView = ivFloatingButtonId;
        this.rootLayout = rootId;
        this.tabLayout = tabLayoutId;
        this.includedBinding = viewLoadingParentId;
    }

}
