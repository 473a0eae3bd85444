/*
 * Gives typed access to a screen holding a search view, tabs over a paging view, three icons and a
 * bold title, each in a public final field. The constructor takes the root first and the binding
 * component last, the reverse of ViewDataBinding's own order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;
import lorvabex.utils.customView.CustomTextViewBold;

public abstract class FundTabsBinding extends ViewDataBinding {
    public final SearchView searchView;
    public final ImageView iconStart;
    public final ImageView iconEnd;
    public final TabLayout tabLayout;
    public final CustomViewPager viewPager;
    public final ImageView iconFilter;
    public final CustomTextViewBold titleText;

    /**
     * The three ImageView parameters share a type, so swapping them still compiles but binds the
     * wrong icons.
     */
    public FundTabsBinding(View root, ImageView iconStart, ImageView iconEnd,
                           ImageView iconFilter, SearchView searchView,
                           TabLayout tabLayout, CustomViewPager viewPager,
                           CustomTextViewBold titleText, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.searchView = searchView;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.tabLayout = tabLayout;
        this.iconFilter = iconFilter;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
