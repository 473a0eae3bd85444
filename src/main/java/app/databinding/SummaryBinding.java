/*
 * Holds the views of a summary layout: a root layout, two inner layouts, a header and nine labels.
 * All are handed in by the caller and stored unchanged, with no binding variables observed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final LinearLayout layoutOne;


    public final LinearLayout layoutTwo;

    public final LinearLayout rootLayout;

    public final RelativeLayout headerLayout;

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public final TextView label5;

    public final TextView label6;

    public final TextView label7;

    public final TextView label8;

    public final TextView label9;

    /**
     * Arguments are positional. rootLayout comes first in the parameter list even though layoutOne
     * and layoutTwo are declared before it, so callers follow the parameter order, not the field
     * order.
     */
    public SummaryBinding(Object bindingComponent, View root, LinearLayout rootLayout, LinearLayout layoutOne, LinearLayout layoutTwo, RelativeLayout headerLayout,
                          TextView label1, TextView label2, TextView label3, TextView label4, TextView label5, TextView label6, TextView label7, TextView label8,
                          TextView label9) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.headerLayout = headerLayout;
        // label1 to label9 are assigned in numeric order.
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
    }


}
