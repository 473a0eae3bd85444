/*
 * Holds the views of a screen with an app bar for data binding. A subclass passes in the app bar,
 * an action button, a list, the binding of an included loading layout and a title. A second list
 * is looked up from the root by ID.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class AppBarContentBinding2 extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView rvBankList;

    public final AppBarLayout appBar;
    public final MaterialButton actionButton;
    public final RecyclerView recyclerView;
    public final LoadingBinding includedLayout;
    public final TextView titleText;

    public AppBarContentBinding2(Object _bindingComponent, View root, 
                                    AppBarLayout appBar, 
                                    MaterialButton actionButton, 
                                    RecyclerView recyclerView, 
                                    LoadingBinding includedLayout,
                                     TextView titleText) {
        // The third argument, 1, is the number of observable local fields the base class tracks
        // for this binding.
        super(_bindingComponent, root, 1);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.includedLayout = includedLayout;
        this.titleText = titleText;
        // This view is looked up by ID rather than passed in, so it is null when the inflated
        // layout has no view with that ID.
        this.rvBankList = root.findViewById(com.iw.jksecurities.R.id.rvBankList);
    }
}
