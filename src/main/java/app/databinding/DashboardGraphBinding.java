/*
 * Holds typed references to the views of the dashboard graph layout: a line chart, tabs with a
 * pager, a description list, title and subtitle texts and plain container views. A subclass
 * supplies every view through the constructor, which only stores them, so the references stay
 * fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.github.mikephil.charting.charts.LineChart;
import lorvabex.utils.CustomViewPager;

public  abstract class DashboardGraphBinding extends ViewDataBinding {

    public final View emptyView;
    public final LineChart chart;
    public final CardView cardView;
    public final LinearLayout left;
    public final LinearLayout right;
    public final RecyclerView rvGraphDescription;
    public final View darkMode;
    public final TabLayout tabLayout;
    public final TextView title;
    public final TextView subtitle;
    public final CustomViewPager viewPager;

    public DashboardGraphBinding(Object touch, View view,View emptyView,LineChart chart, CardView cardView,
                                    LinearLayout left, LinearLayout right, RecyclerView rvGraphDescription,
                                    View darkMode, TabLayout tabLayout, TextView title, TextView subtitle,
                                    CustomViewPager viewPager) {
        // A local field count of 0 tells ViewDataBinding there are no observable fields for this
        // base to track, so no listener slots are set aside.
        super(touch,view,0);
        this.emptyView = emptyView;
        this.chart = chart;
        this.cardView = cardView;
        this.left = left;
        this.right = right;
        this.rvGraphDescription = rvGraphDescription;
        this.darkMode = darkMode;
        this.tabLayout = tabLayout;
        this.title = title;
        this.subtitle = subtitle;
        this.viewPager = viewPager;
    }
}
