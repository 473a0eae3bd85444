/*
 * Holds the views of a list screen with a shimmer placeholder and a progress indicator, part
 * supplied by a subclass and part found by id under the root, plus inflate helpers that create the
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ShimmerListBinding5 extends ViewDataBinding {
    /**
     * These four are filled by findViewById at the end of the constructor, so each is null when
     * the layout lacks that id, regardless of the similarly typed rv, progress and
     * shimmerViewContainer arguments.
     */
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.ProgressBar progressIndicator;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;


    public  static final int sDefaultState;

    public final BaseNoProfileBinding header;
    public final CircularProgressIndicator progress;
    public final RecyclerView rv;
    public final ShimmerFrameLayout shimmerViewContainer;

    static {
        sDefaultState = 0;
    }

    public ShimmerListBinding5(Object bindingComponent, View root,
                                  BaseNoProfileBinding header,
                                  CircularProgressIndicator progress,
                                  RecyclerView rv,
                                  ShimmerFrameLayout shimmerViewContainer) {
        // Unlike the other bases here, this reserves one local field slot, so the base binding can
        // track one observable field.
        super(bindingComponent, root, 1);
        this.header = header;
        this.progress = progress;
        this.rv = rv;
        this.shimmerViewContainer = shimmerViewContainer;
        this.contentLayout = root.findViewById(com.iw.jksecurities.R.id.contentLayout);
        this.progressIndicator = root.findViewById(com.iw.jksecurities.R.id.progressIndicator);
        this.recyclerView = root.findViewById(com.iw.jksecurities.R.id.recyclerView);
        this.shimmerLayout = root.findViewById(com.iw.jksecurities.R.id.shimmerLayout);
    }

  public static ShimmerListBinding5 inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShimmerListBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates frag_broker_incomplete_onboarding_mfu and casts the binding created for it to
    // ShimmerListBinding5 at this return.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_broker_incomplete_onboarding_mfu, parent, attachToParent);
  }
}
