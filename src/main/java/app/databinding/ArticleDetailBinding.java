/*
 * Abstract binding that keeps final references to the views of one layout: a chip group, two
 * layouts, a rich-text editor, a recycler view, a nested scroll view, a shimmer container, three
 * text views and three plain View fields. A subclass supplies every view through the constructor.
 * The constructor hands the binding component and root to the superclass, then stores each view
 * once. Nothing here looks views up or changes them afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;

import lorvabex.utils.richtext.RichEditor;

public abstract class ArticleDetailBinding extends FragViewNoteBinding {

    /**
     * Fixed at 0 and used only as the third argument of the superclass constructor call below.
     */
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RichEditor richEditor;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final View dividerA;

    @NonNull
    public final View dividerB;

    @NonNull
    public final View dividerC;

    /**
     * Every view must be non-null and passed in this exact order. Several parameters share a type
     * (three TextViews, three Views), so swapping two of them still compiles but puts the wrong
     * view in a field.
     */
    public ArticleDetailBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            @NonNull ChipGroup chipGroup,
            @NonNull LinearLayout contentLayout,
            @NonNull RelativeLayout rootLayout,
            @NonNull RichEditor richEditor,
            @NonNull RecyclerView recyclerView,
            @NonNull NestedScrollView scrollView,
            @NonNull ShimmerFrameLayout shimmerLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView descriptionText,
            @NonNull View dividerA,
            @NonNull View dividerB,
            @NonNull View dividerC) {
        // The superclass is built before any field is set, so all of this class's fields are still
        // null while the superclass constructor runs.
        super(bindingComponent, root, DEFAULT_VALUE);
        this.chipGroup = chipGroup;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.richEditor = richEditor;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.dividerC = dividerC;
    }
}
