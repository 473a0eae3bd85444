package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lorvabex.utils.customView.CustomTextViewBold;

/**
 * Five FAB and label slots, each assigned once in the constructor. The second slot has only a bold
 * label, with no labelSecondText.
 */
public abstract class ToolbarFabBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final FloatingActionButton fabFifth;
    public final FloatingActionButton fabFirst;
    public final FloatingActionButton fabFourth;
    public final FloatingActionButton fabSecond;
    public final FloatingActionButton fabThird;
    /**
     * Naming is not uniform. For first, third and fourth the "Text" field is the plain TextView.
     * For fifth, labelFifth is the plain TextView and labelFifthText is the bold one.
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
     * Views are assigned strictly by position, so callers must pass them in this parameter order.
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
        super(0, root, bindingComponent);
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
    }
}
