/*
 * Builds the onboarding screen binding partly through mapBindings and partly by direct lookups:
 * only revealAnchor comes from the bindings array, while the app bar, the step indicator and the
 * toolbar views are found by id on the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/**
 * Binding of layout/activity_on_boarding: the toolbar (back arrow and title), the step indicator
 * (the included content_onboarding_steppers) and the anchor the reveal animation starts from.
 */
public class ActivityOnBoardingBinding extends AppBarFabBinding {
  public final View revealAnchor;
  public final Steps steps;
  public final Toolbar toolbar;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.revealAnchor, 1);
  }

  /** The step indicator block. */
  public static final class Steps {
    public final ToolbarFabBinding indicator;

    Steps(ToolbarFabBinding indicator) {
      this.indicator = indicator;
    }
  }

  /** The onboarding toolbar. */
  public static final class Toolbar {
    public final ImageView ivBackOnBoard;
    public final TextView tvTitle;

    /**
     * Both lookups search from the screen root, so either field is null if no view with that id is
     * present.
     */
    Toolbar(View root) {
      ivBackOnBoard = root.findViewById(R.id.ivBackOnBoard);
      tvTitle = root.findViewById(R.id.tvTitle);
    }
  }

  public ActivityOnBoardingBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityOnBoardingBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The three trailing nulls mean AppBarFabBinding gets no other views from here.
    super(bindingComponent, root, root.findViewById(R.id.appbar), null, null, null);
    this.revealAnchor = (View) bindings[1];
    // A separate InvestStepsBinding is built on the indicator view and stored as a
    // ToolbarFabBinding, so it must be a subtype of that class.
    this.steps = new Steps(new InvestStepsBinding(root.findViewById(R.id.indicator), bindingComponent));
    this.toolbar = new Toolbar(root);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
