package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a totals list screen. Every reference is final and set once in the
 * constructor.
 */
public abstract class TotalsListBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Arguments are stored as given, with no null check here.
     */
    public TotalsListBinding(Object _bindingComponent, View _root, LinearLayout container, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
        super(0, _root, _bindingComponent);
        this.container = container;
        this.recyclerView = recyclerView;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

  public static TotalsListBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TotalsListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.client_home_popularfund_layout5, parent, attachToParent);
  }
}
