/*
 * Binds layout frag_broker_incomplete_onboarding_mfu, which includes content_no_inv_profile.
 * mapBindings fills a five-slot array in which slot 1 holds the included layout's own binding
 * rather than a View, and slots 2–4 hold the progress, rv and shimmerViewContainer views. All four
 * are passed to the ShimmerListBinding5 constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_broker_incomplete_onboarding_mfu. */
public class FragBrokerIncompleteOnboardingMfuBinding extends ShimmerListBinding5 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Declares that the root, at index 0, contains one include, and that its binding is written
    // into slot 1.
    sIncludes.setIncludes(0, new int[] {1}, new int[] {R.layout.content_no_inv_profile}, new String[] {"content_no_inv_profile"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.shimmerViewContainer, 4);
  }

  public FragBrokerIncompleteOnboardingMfuBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragBrokerIncompleteOnboardingMfuBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (app.databinding.BaseNoProfileBinding) bindings[1], (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]);
    // The include may be missing, which leaves slot 1 null; this check keeps it from being
    // dereferenced before the binding is linked to this one as its container.
    if (bindings[1] != null) {
      ((ViewDataBinding) bindings[1]).mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
