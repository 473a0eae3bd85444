/*
 * Holds the views of a paginated list layout: a container, two recycler lists and a shimmer
 * loading view come from the caller. Two more recyclers are looked up by id under the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class PaginatedListBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerFirst;
    public final androidx.recyclerview.widget.RecyclerView recyclerSecond;

    public static final int DEFAULT_VALUE;
    public final RecyclerView cardList;
    public final LinearLayout containerLayout;
    public final RecyclerView historyList;
    public final ShimmerFrameLayout loadingLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public PaginatedListBinding(Object bindingComponent, View root, LinearLayout containerLayout,
                                RecyclerView cardList, RecyclerView recyclerHistorySummary, ShimmerFrameLayout loadingLayout) {
        super(bindingComponent, root, 0);
        this.containerLayout = containerLayout;
        this.cardList = cardList;
        // The recyclerHistorySummary argument is stored as historyList.
        this.historyList = recyclerHistorySummary;
        this.loadingLayout = loadingLayout;
        // Either lookup yields null when root has no view with that id.
        this.recyclerFirst = root.findViewById(com.iw.jksecurities.R.id.recyclerFirst);
        this.recyclerSecond = root.findViewById(com.iw.jksecurities.R.id.recyclerSecond);
    }

}
