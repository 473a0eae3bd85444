package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NomineeBinding3 extends ViewDataBinding {
  public final android.widget.LinearLayout dobLayout;
  public final android.widget.LinearLayout extraRow;
  public final android.view.View footer;
  public final android.widget.TextView nameError;
  public final android.view.View nominee1;
  public final android.widget.LinearLayout nominee1Block;
  public final android.widget.LinearLayout nominee1Layout;
  public final android.view.View nominee2;
  public final android.widget.LinearLayout nominee2Block;
  public final android.view.View nominee2Form;
  public final android.widget.LinearLayout nominee2Layout;
  public final android.view.View nominee3;
  public final android.widget.LinearLayout nominee3Block;
  public final android.view.View nominee3Form;
  public final android.widget.LinearLayout nominee3Layout;
  public final android.view.View nomineeName;
  public final android.widget.TextView nomineeRelation;
  public final android.widget.TextView relationError;
  public final android.widget.LinearLayout row1;
  public final android.widget.LinearLayout row2;
  public final android.widget.LinearLayout row3;

  protected NomineeBinding3(Object bindingComponent, View root, int localFieldCount) {
    super(localFieldCount, root, bindingComponent);
    this.dobLayout = root.findViewById(com.iw.jksecurities.R.id.dobLayout);
    this.extraRow = root.findViewById(com.iw.jksecurities.R.id.extraRow);
    this.footer = root.findViewById(com.iw.jksecurities.R.id.footer);
    this.nameError = root.findViewById(com.iw.jksecurities.R.id.nameError);
    this.nominee1 = root.findViewById(com.iw.jksecurities.R.id.nominee1);
    this.nominee1Block = root.findViewById(com.iw.jksecurities.R.id.nominee1Block);
    this.nominee1Layout = root.findViewById(com.iw.jksecurities.R.id.nominee1Layout);
    this.nominee2 = root.findViewById(com.iw.jksecurities.R.id.nominee2);
    this.nominee2Block = root.findViewById(com.iw.jksecurities.R.id.nominee2Block);
    this.nominee2Form = root.findViewById(com.iw.jksecurities.R.id.nominee2Form);
    this.nominee2Layout = root.findViewById(com.iw.jksecurities.R.id.nominee2Layout);
    this.nominee3 = root.findViewById(com.iw.jksecurities.R.id.nominee3);
    this.nominee3Block = root.findViewById(com.iw.jksecurities.R.id.nominee3Block);
    this.nominee3Form = root.findViewById(com.iw.jksecurities.R.id.nominee3Form);
    this.nominee3Layout = root.findViewById(com.iw.jksecurities.R.id.nominee3Layout);
    this.nomineeName = root.findViewById(com.iw.jksecurities.R.id.nomineeName);
    this.nomineeRelation = root.findViewById(com.iw.jksecurities.R.id.nomineeRelation);
    this.relationError = root.findViewById(com.iw.jksecurities.R.id.relationError);
    this.row1 = root.findViewById(com.iw.jksecurities.R.id.row1);
    this.row2 = root.findViewById(com.iw.jksecurities.R.id.row2);
    this.row3 = root.findViewById(com.iw.jksecurities.R.id.row3);
  }
}
