package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Binding base for a filter form, with 24 views passed in a fixed order and stored unchanged.
 */
public abstract class FilterFormBinding extends ViewDataBinding {
    public final AutoCompleteTextView sortingSpinner;
    public final TextView resetBtn;
    public final CustomButton applyBtn;
    public final CustomButton closeButton;
    public final CheckBox checkBox;
    public final CardView mainCard;
    /**
     * This is the ConstraintLayout passed as an argument. It is separate from v, the view handed
     * to the superclass.
     */
    public final ConstraintLayout root;
    public final EditText minEditText;
    public final CustomEditText minAmt;
    public final EditText maxEditText;
    public final CustomEditText maxAmt;
    public final CustomEditText rangeEt;
    public final ImageView infoIcon;
    public final LinearLayout dynamicContainer;
    public final RadioGroup radioGroup;
    public final RecyclerView filterRv;
    public final Spinner selectionSpinner;
    public final CustomTextViewRegular label;
    public final CustomTextViewRegular minLabel;
    public final CustomTextViewRegular lessThanLabel;
    public final CustomTextViewRegular betweenLabel;
    public final CustomTextViewRegular andLabel;
    public final CustomTextViewRegular descLabel;
    public final CustomTextViewRegular label2;

    /**
     * Several parameters share types: two CustomButtons, two plain EditTexts, three
     * CustomEditTexts and seven CustomTextViewRegular labels. A call site that swaps two of the
     * same type still compiles but binds the wrong view.
     */
    public FilterFormBinding(Object component, View v,
                                AutoCompleteTextView sortingSpinner,
                                TextView resetBtn,
                                CustomButton applyBtn,
                                CustomButton closeButton,
                                CheckBox checkBox,
                                CardView mainCard,
                                ConstraintLayout root,
                                EditText minEditText,
                                CustomEditText minAmt,
                                EditText maxEditText,
                                CustomEditText maxAmt,
                                CustomEditText rangeEt,
                                ImageView infoIcon,
                                LinearLayout dynamicContainer,
                                RadioGroup radioGroup,
                                RecyclerView filterRv,
                                Spinner selectionSpinner,
                                CustomTextViewRegular label,
                                CustomTextViewRegular minLabel,
                                CustomTextViewRegular lessThanLabel,
                                CustomTextViewRegular betweenLabel,
                                CustomTextViewRegular andLabel,
                                CustomTextViewRegular descLabel,
                                CustomTextViewRegular label2) {
        // Passes a field count of 0 to the superclass.
        super(0, v, component);
        this.sortingSpinner = sortingSpinner;
        this.resetBtn = resetBtn;
        this.applyBtn = applyBtn;
        this.closeButton = closeButton;
        this.checkBox = checkBox;
        this.mainCard = mainCard;
        this.root = root;
        this.minEditText = minEditText;
        this.minAmt = minAmt;
        this.maxEditText = maxEditText;
        this.maxAmt = maxAmt;
        this.rangeEt = rangeEt;
        this.infoIcon = infoIcon;
        this.dynamicContainer = dynamicContainer;
        this.radioGroup = radioGroup;
        this.filterRv = filterRv;
        this.selectionSpinner = selectionSpinner;
        this.label = label;
        this.minLabel = minLabel;
        this.lessThanLabel = lessThanLabel;
        this.betweenLabel = betweenLabel;
        this.andLabel = andLabel;
        this.descLabel = descLabel;
        this.label2 = label2;
    }

}
