/*
 * Stores the views of a search screen as final fields supplied by a subclass: an input with its
 * layout, a result list inside a container, a shimmer placeholder and an empty-state container
 * with its text; nothing is looked up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchBinding extends ViewDataBinding {
    /**
     * Set in the static block, so it is not a compile-time constant and other classes read its
     * value, 0, at run time.
     */
    public static final int sDefaultState;

    public final TextInputEditText searchInput;
    public final LinearLayout resultContainer;
    public final ImageView icon;
    public final RecyclerView resultList;
    public final ShimmerFrameLayout shimmerLayout;
    public final RelativeLayout emptyContainer;
    public final TextInputLayout searchInputLayout;
    public final TextView emptyText;

    static {
        sDefaultState = 0;
    }

    public SearchBinding(Object component, View v,
                            TextInputEditText searchInput,
                            LinearLayout resultContainer,
                            ImageView icon,
                            RecyclerView resultList,
                            ShimmerFrameLayout shimmerLayout,
                            RelativeLayout emptyContainer,
                            TextInputLayout searchInputLayout,
                            TextView emptyText) {
        // A local field count of 0 means the base tracks no observable fields for this binding.
        super(component, v, 0);
        this.searchInput = searchInput;
        this.resultContainer = resultContainer;
        this.icon = icon;
        this.resultList = resultList;
        this.shimmerLayout = shimmerLayout;
        this.emptyContainer = emptyContainer;
        this.searchInputLayout = searchInputLayout;
        this.emptyText = emptyText;
    }
}
