/*
 * Inflates frag_step_input and keeps the views found once in its root: three step labels, one text
 * input and the next button. Callers attach the root and wire the button themselves.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.iw.jksecurities.R;

/** The views of layout/frag_step_input. */
public final class StepInputBinding {
    public final View root;
    public final TextView tvStepOne;
    public final TextView tvStepTwo;
    public final TextView tvStepThree;
    public final EditText etInput;
    public final Button btnNext;

    /**
     * Package-private; outside this package, inflate is the way to get one.
     */
    StepInputBinding(View root) {
        this.root = root;
        tvStepOne = root.findViewById(R.id.tvStepOne);
        tvStepTwo = root.findViewById(R.id.tvStepTwo);
        tvStepThree = root.findViewById(R.id.tvStepThree);
        etInput = root.findViewById(R.id.etInput);
        btnNext = root.findViewById(R.id.btnNext);
    }

    /**
     * The root is not added to parent; the caller adds it.
     */
    public static StepInputBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new StepInputBinding(inflater.inflate(R.layout.frag_step_input, parent, false));
    }
}
