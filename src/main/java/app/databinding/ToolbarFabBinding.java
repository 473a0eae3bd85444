/*
 * Holds the views of a five-step indicator: numbered step buttons, step labels and the lines
 * between them. Fifteen of the views come from the caller: the root layout, five floating action
 * buttons and nine labels. The other fifteen are looked up by id under the root, and any of those
 * is null when the layout has no view with that id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lorvabex.utils.customView.CustomTextViewBold;

public abstract class ToolbarFabBinding extends ViewDataBinding {
    /**
     * These fifteen fields are set only by findViewById in the constructor: five step buttons, the
     * steps container, five step texts and four connecting lines.
     */
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabStep1;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabStep2;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabStep3;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabStep4;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabStep5;
    public final android.widget.LinearLayout layoutSteps;
    public final lorvabex.utils.customView.CustomTextViewBold tvStep1;
    public final lorvabex.utils.customView.CustomTextViewBold tvStep2;
    public final lorvabex.utils.customView.CustomTextViewBold tvStep3;
    public final lorvabex.utils.customView.CustomTextViewBold tvStep4;
    public final lorvabex.utils.customView.CustomTextViewBold tvStep5;
    /**
     * Four lines for five steps, one between each neighbouring pair.
     */
    public final android.view.View viewLine1;
    public final android.view.View viewLine2;
    public final android.view.View viewLine3;
    public final android.view.View viewLine4;

    /**
     * Assigned straight from the constructor arguments.
     */
    public final ConstraintLayout rootLayout;
    public final FloatingActionButton fabFifth;
    public final FloatingActionButton fabFirst;
    public final FloatingActionButton fabFourth;
    public final FloatingActionButton fabSecond;
    public final FloatingActionButton fabThird;
    /**
     * The label types do not follow one pattern across steps. labelFifth is a plain TextView while
     * labelFifthText is bold, but labelFirst and labelFourth are bold while labelFirstText and
     * labelFourthText are plain. labelSecond has no Text partner.
     */
    public final TextView labelFifth;
    public final TextView labelFirstText;
    public final TextView labelFourthText;
    public final TextView labelThirdText;
    public final CustomTextViewBold labelFifthText;
    public final CustomTextViewBold labelFirst;
    public final CustomTextViewBold labelFourth;
    public final CustomTextViewBold labelSecond;
    public final CustomTextViewBold labelThird;

    /**
     * The buttons are taken in fifth, first, fourth, second, third order. Because fields are set
     * by position, a caller that passes them in step order stores each button under another step's
     * name.
     */
    public ToolbarFabBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
                             FloatingActionButton fabFifth, FloatingActionButton fabFirst,
                             FloatingActionButton fabFourth, FloatingActionButton fabSecond,
                             FloatingActionButton fabThird,
                             TextView labelFifth, TextView labelFirstText, TextView labelFourthText,
                             TextView labelThirdText,
                             CustomTextViewBold labelFifthText, CustomTextViewBold labelFirst,
                             CustomTextViewBold labelFourth, CustomTextViewBold labelSecond,
                             CustomTextViewBold labelThird) {
        // Zero observable local fields are tracked; this class binds only views.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.fabFifth = fabFifth;
        this.fabFirst = fabFirst;
        this.fabFourth = fabFourth;
        this.fabSecond = fabSecond;
        this.fabThird = fabThird;
        this.labelFifth = labelFifth;
        this.labelFirstText = labelFirstText;
        this.labelFourthText = labelFourthText;
        this.labelThirdText = labelThirdText;
        this.labelFifthText = labelFifthText;
        this.labelFirst = labelFirst;
        this.labelFourth = labelFourth;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        // The step ids use underscores (fab_step_1, tv_step_1) while the line ids do not
        // (viewLine1).
        this.fabStep1 = root.findViewById(com.iw.jksecurities.R.id.fab_step_1);
        this.fabStep2 = root.findViewById(com.iw.jksecurities.R.id.fab_step_2);
        this.fabStep3 = root.findViewById(com.iw.jksecurities.R.id.fab_step_3);
        this.fabStep4 = root.findViewById(com.iw.jksecurities.R.id.fab_step_4);
        this.fabStep5 = root.findViewById(com.iw.jksecurities.R.id.fab_step_5);
        // The container that holds the step views; also null if absent from the layout.
        this.layoutSteps = root.findViewById(com.iw.jksecurities.R.id.layoutSteps);
        this.tvStep1 = root.findViewById(com.iw.jksecurities.R.id.tv_step_1);
        this.tvStep2 = root.findViewById(com.iw.jksecurities.R.id.tv_step_2);
        this.tvStep3 = root.findViewById(com.iw.jksecurities.R.id.tv_step_3);
        this.tvStep4 = root.findViewById(com.iw.jksecurities.R.id.tv_step_4);
        this.tvStep5 = root.findViewById(com.iw.jksecurities.R.id.tv_step_5);
        // viewLine1 to viewLine4 are looked up by separate ids, so each can be null on its own.
        this.viewLine1 = root.findViewById(com.iw.jksecurities.R.id.viewLine1);
        this.viewLine2 = root.findViewById(com.iw.jksecurities.R.id.viewLine2);
        this.viewLine3 = root.findViewById(com.iw.jksecurities.R.id.viewLine3);
        this.viewLine4 = root.findViewById(com.iw.jksecurities.R.id.viewLine4);
    }
}
