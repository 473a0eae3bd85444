/*
 * Abstract binding for the frag_additional_swp_nse layout: a subclass passes twenty-five views to
 * the constructor, which stores them, and six balance-row texts are then looked up by id under the
 * root. Three fields take another field's view rather than their own, so those pairs share one
 * view. The static inflate overloads have DataBindingUtil build the concrete binding for the
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BalanceBinding extends ViewDataBinding {

  public final com.google.android.material.textfield.TextInputEditText A;
  public final android.widget.TextView B;
  public final android.view.View C;
  public final android.view.View D;
  public final android.widget.TextView G;
  public final android.widget.RadioGroup I;
  public final android.widget.Spinner K;
  public final android.widget.Spinner L;
  public final android.view.View Q;
  public final android.widget.TextView X;
  public final android.widget.TextView Y;
  public final android.widget.LinearLayout arnSection;
  public final android.widget.LinearLayout layoutSpecificDates;
  public final android.widget.TextView schemeNameText;
  /** The scheme name label, as the scheme picker's dialog names it. */
  public final android.widget.TextView tvSchemeName;
  public final android.widget.TextView selectionText;
  public final android.widget.Spinner spinnerDates;
  public final android.widget.Spinner spinnerFrequency;
  public final android.widget.TextView tvEndDate;
  public final android.widget.TextView tvStartDate;
  public final android.widget.TextView tvWeeklyDates;
  public final android.view.View E;
  public final android.view.View F;
  public final android.widget.TextView H;
  public final android.view.View J;
  public final android.view.View M;
  /** The folio's balance rows: label, units and amount. */
  public final android.widget.TextView labelA, unitsA, amountA, labelB, unitsB, amountB;

  /**
   * Fields are stored in parameter order, apart from the three aliased ones, so a subclass passing
   * same-typed arguments in another order compiles but binds the wrong views.
   */
  protected BalanceBinding(Object bindingComponent, View root, com.google.android.material.textfield.TextInputEditText A, android.widget.TextView B, android.view.View C, android.view.View D, android.widget.TextView G, android.widget.RadioGroup I, android.widget.Spinner K, android.widget.Spinner L, android.view.View Q, android.widget.TextView X, android.widget.TextView Y, android.widget.LinearLayout arnSection, android.widget.LinearLayout layoutSpecificDates, android.widget.TextView schemeNameText, android.widget.TextView selectionText, android.widget.Spinner spinnerDates, android.widget.Spinner spinnerFrequency, android.widget.TextView tvEndDate, android.widget.TextView tvStartDate, android.widget.TextView tvWeeklyDates, android.view.View E, android.view.View F, android.widget.TextView H, android.view.View J, android.view.View M) {
    super(bindingComponent, root, 0);
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.G = G;
    this.I = I;
    this.K = K;
    this.L = L;
    this.Q = Q;
    this.X = X;
    this.Y = Y;
    this.arnSection = arnSection;
    this.layoutSpecificDates = layoutSpecificDates;
    this.schemeNameText = schemeNameText;
    // tvSchemeName has no parameter of its own and holds the same TextView object as
    // schemeNameText, so text set through either name shows in the same view.
    this.tvSchemeName = schemeNameText;
    this.selectionText = selectionText;
    this.spinnerDates = spinnerDates;
    // The frequency spinner: the screen fills L and its listener reads spinnerFrequency.
    this.spinnerFrequency = L;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvWeeklyDates = tvWeeklyDates;
    this.E = E;
    this.F = F;
    this.H = H;
    // The specific-dates row: the frequency listener shows layoutSpecificDates and the submit checks J.
    this.J = layoutSpecificDates;
    this.M = M;
    // The six balance-row texts are looked up after all parameter fields are stored; each is null
    // when the layout lacks its id.
    this.labelA = root.findViewById(com.iw.jksecurities.R.id.labelA);
    this.unitsA = root.findViewById(com.iw.jksecurities.R.id.unitsA);
    this.amountA = root.findViewById(com.iw.jksecurities.R.id.amountA);
    this.labelB = root.findViewById(com.iw.jksecurities.R.id.labelB);
    this.unitsB = root.findViewById(com.iw.jksecurities.R.id.unitsB);
    this.amountB = root.findViewById(com.iw.jksecurities.R.id.amountB);
  }

  public static BalanceBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static BalanceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The generic return casts the binding that DataBindingUtil makes for frag_additional_swp_nse
    // to BalanceBinding, so that binding must extend this class.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_additional_swp_nse, parent, attachToParent);
  }
}
