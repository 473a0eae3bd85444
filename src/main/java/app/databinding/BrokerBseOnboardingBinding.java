/*
 * Finds the views of an onboarding host by id when built: an anchor view, the app bar and two
 * nested holders. Toolbar holds the back button and the title. ProgressLayout wraps a
 * StepIndicator that holds five steps' circles and labels and four connecting lines. Every holder
 * searches the whole root tree rather than a sub-container, so if an id occurs twice the first
 * match found wins, and a missing id gives null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/**
 * The BSE onboarding host: its app bar and toolbar (back, title), the five-step indicator and the anchor the
 * reveal animation starts from.
 */
public abstract class BrokerBseOnboardingBinding extends ViewDataBinding {
  public final View revealAnchor;
  public final Toolbar toolbar;
  public final ProgressLayout progressLayout;
  public final com.google.android.material.appbar.AppBarLayout appbar;

  protected BrokerBseOnboardingBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    revealAnchor = root.findViewById(R.id.revealAnchor);
    // The holders are built here from the same root, so their fields are fixed once the binding
    // exists.
    toolbar = new Toolbar(root);
    progressLayout = new ProgressLayout(root);
    appbar = root.findViewById(R.id.appbar);
  }

  public static final class Toolbar {
    public final ImageView backButton;
    public final TextView titleText;

    Toolbar(View root) {
      backButton = root.findViewById(R.id.backButton);
      titleText = root.findViewById(R.id.titleText);
    }
  }

  /**
   * Adds no views of its own; stepIndicator is built from the whole root, not from a progress
   * container.
   */
  public static final class ProgressLayout {
    public final StepIndicator stepIndicator;

    ProgressLayout(View root) {
      stepIndicator = new StepIndicator(root);
    }
  }

  /** Steps one to five: a circle, its label and the line to the next step. */
  public static final class StepIndicator {
    public final View stepOneFab;
    public final TextView stepOneLabel;
    public final View stepOneLine;
    public final View stepTwoFab;
    public final TextView stepTwoLabel;
    public final View stepTwoLine;
    public final View stepThreeFab;
    public final TextView stepThreeLabel;
    public final View stepThreeLine;
    public final View stepFourFab;
    public final TextView stepFourLabel;
    public final View stepFourLine;
    public final View stepFiveFab;
    public final TextView stepFiveLabel;

    /**
     * Fourteen lookups in all: five circles, five labels, and lines for steps one to four only.
     */
    StepIndicator(View root) {
      stepOneFab = root.findViewById(R.id.stepOneFab);
      stepOneLabel = root.findViewById(R.id.stepOneLabel);
      stepOneLine = root.findViewById(R.id.stepOneLine);
      stepTwoFab = root.findViewById(R.id.stepTwoFab);
      stepTwoLabel = root.findViewById(R.id.stepTwoLabel);
      stepTwoLine = root.findViewById(R.id.stepTwoLine);
      stepThreeFab = root.findViewById(R.id.stepThreeFab);
      stepThreeLabel = root.findViewById(R.id.stepThreeLabel);
      stepThreeLine = root.findViewById(R.id.stepThreeLine);
      stepFourFab = root.findViewById(R.id.stepFourFab);
      stepFourLabel = root.findViewById(R.id.stepFourLabel);
      stepFourLine = root.findViewById(R.id.stepFourLine);
      stepFiveFab = root.findViewById(R.id.stepFiveFab);
      stepFiveLabel = root.findViewById(R.id.stepFiveLabel);
    }
  }
}
