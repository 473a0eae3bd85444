/*
 * Holds the views of a form card with a yes/no radio group, an edit text, a warning icon and
 * several labels, plus buttons and fields found by id. The caller passes eight views to the
 * constructor. Nine more are looked up under the root view in that same constructor and may be
 * null when the layout lacks them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormInputBinding3 extends EditSipItemBinding {
    /**
     * These nine fields are set by findViewById in the constructor, not passed in. Each is null
     * when the inflated layout has no view with its id.
     */
    public final android.widget.Button btnCancel;
    public final android.widget.Button btnSubmit;
    public final com.google.android.material.textfield.TextInputEditText etInstallmentType;
    public final android.view.View hintSecond;
    public final com.google.android.material.textfield.TextInputEditText inputField;
    public final android.widget.CheckBox installmentToggle;
    public final android.widget.TextView tvAmount;
    public final android.widget.TextView tvNote;
    public final android.widget.TextView tvSipName;

    public static final int DEFAULT_VALUE;
    /**
     * These eight fields are assigned straight from the constructor arguments, with no lookup or
     * null check.
     */
    public final RadioGroup personalRadioButton;
    public final LinearLayout personalRadioLayout;
    public final TextView personalRadioLayoutCardTitleTextView;
    public final TextView personalRadioLayoutTextView;
    public final ImageView personalRadioLayoutWarning;

    public final TextInputEditText personalRadioLayoutYesEditText;
    public final TextView yes;
    public final TextView no;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter named binding is the root View. All the findViewById lookups below search
     * under it.
     */
    public FormInputBinding3(Object bindingComponent, View binding,
                             TextView personalRadioLayoutCardTitleTextView,
                             TextInputEditText personalRadioLayoutYesEditText,
                             ImageView personalRadioLayoutWarning,
                             LinearLayout personalRadioLayout,
                             RadioGroup personalRadioButton,
                             TextView personalRadioLayoutTextView,
                             TextView yes,
                             TextView no
    ) {
        super(bindingComponent, binding, 0);
        this.personalRadioLayoutCardTitleTextView = personalRadioLayoutCardTitleTextView;
        this.personalRadioLayoutYesEditText = personalRadioLayoutYesEditText;
        this.personalRadioLayoutWarning = personalRadioLayoutWarning;
        this.personalRadioLayout = personalRadioLayout;
        this.personalRadioButton = personalRadioButton;
        this.personalRadioLayoutTextView = personalRadioLayoutTextView;
        this.yes = yes;
        this.no = no;

        // The lookups run after the eight passed-in fields are set. They search binding and its
        // descendants and yield null for any id not present.
        this.btnCancel = binding.findViewById(com.iw.jksecurities.R.id.btnCancel);
        this.btnSubmit = binding.findViewById(com.iw.jksecurities.R.id.btnSubmit);
        this.etInstallmentType = binding.findViewById(com.iw.jksecurities.R.id.etInstallmentType);
        this.hintSecond = binding.findViewById(com.iw.jksecurities.R.id.hintSecond);
        this.inputField = binding.findViewById(com.iw.jksecurities.R.id.inputField);
        this.installmentToggle = binding.findViewById(com.iw.jksecurities.R.id.installmentToggle);
        this.tvAmount = binding.findViewById(com.iw.jksecurities.R.id.tvAmount);
        this.tvNote = binding.findViewById(com.iw.jksecurities.R.id.tvNote);
        this.tvSipName = binding.findViewById(com.iw.jksecurities.R.id.tvSipName);
    }


}
