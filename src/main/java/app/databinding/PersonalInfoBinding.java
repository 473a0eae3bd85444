/*
 * Collects the personal-details controls by separate id lookups on the root, rather than through a
 * mapped bindings array. The base AccountFormBinding receives the etDobJh1 view, and each field
 * below comes from its own findViewById call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The personal details step as its listeners read it: the joint holders' PAN check buttons and progress, next and occupation. */
public abstract class PersonalInfoBinding extends databinding.AccountFormBinding {
  public final android.widget.Button btnJh1;
  public final android.widget.Button btnJh2;
  public final android.widget.Button btnNextPersonal;
  public final android.widget.Spinner occupationSpinner;
  public final android.widget.ProgressBar pbJh1;
  public final android.widget.ProgressBar pbJh2;

  protected PersonalInfoBinding(Object bindingComponent, View root, int localFieldCount) {
    // The third argument to AccountFormBinding is the etDobJh1 view, not localFieldCount; if the
    // layout has no view with that id, null is passed.
    super(bindingComponent, root, root.findViewById(com.iw.jksecurities.R.id.etDobJh1));
    // Field names differ from the ids: btnJh1 is btnVerifyPanJh1, btnNextPersonal is btnNext and
    // pbJh1 is progressPanJh1. Any id missing from the layout leaves its field null.
    this.btnJh1 = root.findViewById(com.iw.jksecurities.R.id.btnVerifyPanJh1);
    this.btnJh2 = root.findViewById(com.iw.jksecurities.R.id.btnVerifyPanJh2);
    this.btnNextPersonal = root.findViewById(com.iw.jksecurities.R.id.btnNext);
    this.occupationSpinner = root.findViewById(com.iw.jksecurities.R.id.spinnerOccupation);
    this.pbJh1 = root.findViewById(com.iw.jksecurities.R.id.progressPanJh1);
    this.pbJh2 = root.findViewById(com.iw.jksecurities.R.id.progressPanJh2);
  }
}
