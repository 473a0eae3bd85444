package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import app.listeners.ViewTouchDispatcher;
import app.listeners3.ViewClickDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

/**
 * Validates PAN numbers as the user types: the 4th character must be 'P'
 * and the whole value must match the PAN pattern.
 */
@SuppressLint("ClickableViewAccessibility")
public final class PanTextWatcher implements TextWatcher {

    public final Context context;
    public final EditText editText;
    public final TextInputLayout layout;
    public final Function1<Boolean, Unit> onValidityChanged;
    public final Function1<Boolean, Unit> onPanEmpty;
    public final Regex panPattern;

    /**
     * Delegates to the 5-arg variant with NoOpBooleanCallback for the onPanEmpty callback.
     *
     * @param context            Android context for string resources
     * @param editText           the EditText receiving input
     * @param layout             the TextInputLayout to display errors on
     * @param onValidityChanged  callback invoked when PAN validity changes
     */
    public PanTextWatcher(Context context, androidx.appcompat.widget.AppCompatEditText editText, TextInputLayout layout, Function1 onValidityChanged) {
        // Callers that don't care about emptiness get a callback that ignores the flag.
        this(context, editText, layout, onValidityChanged, NoOpBooleanCallback.INSTANCE);
    }

    /**
     * Sets touch and click listeners on the field.
     *
     * @param context            Android context for string resources
     * @param editText           the EditText receiving input
     * @param layout             the TextInputLayout to display errors on
     * @param onValidityChanged  callback invoked with true when PAN is valid, false when invalid
     * @param onPanEmpty         callback invoked with true when PAN field is empty, false when non-empty
     */
    public PanTextWatcher(Context context, androidx.appcompat.widget.AppCompatEditText editText, TextInputLayout layout, Function1 onValidityChanged, Function1 onPanEmpty) {
        Intrinsics.checkNotNullParameter(onPanEmpty, "isPanEmpty");
        this.context = context;
        this.editText = editText;
        this.layout = layout;
        this.onValidityChanged = onValidityChanged;
        this.onPanEmpty = onPanEmpty;
        // Ten characters: three letters, a literal P, one letter, four digits, one letter. For
        // example, "ABCPD1234E" matches.
        this.panPattern = new Regex("[A-Z]{3}P[A-Z][0-9]{4}[A-Z]");

        editText.setOnTouchListener(new ViewTouchDispatcher(2, this));
        editText.setOnClickListener(new ViewClickDispatcher(23, this));
    }

    /**
     * Limits the field to 10 characters and switches to a numeric keyboard
     * while the digits of the PAN are being typed.
     */
    public final void configureInput() {
        // The input type is chosen from the length before the next keystroke. Lengths 5 to 8 mean
        // the next character is one of the four digits.
        String text = editText.getText().toString();
        InputFilter.LengthFilter[] filters = new InputFilter.LengthFilter[1];
        filters[0] = new InputFilter.LengthFilter(10);
        // Replacing the filter array drops any filters set elsewhere on this field.
        editText.setFilters(filters);
        // The plain number class is for the four digit positions. The text class with capital
        // letters is for the letter positions and the tenth character.
        editText.setInputType((text.length() < 5 || text.length() >= 9) ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS : InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    /**
     * Validates the PAN and updates the layout error state.
     * Checks are performed in phases: empty-check, 4th-character-P check,
     * length-progressive error, then full pattern match.
     *
     * @param s the editable text after the change
     */
    @Override
    public void afterTextChanged(Editable s) {
        String errorMsg;
        // Emptiness is reported before validation runs. An empty field clears the error and never
        // calls onValidityChanged.
        if (s != null && s.length() != 0) {
            onPanEmpty.invoke(Boolean.FALSE);
            String text = s.toString();
            // Runs on every change, so the keyboard follows the cursor through the letter and
            // digit sections.
            configureInput();
            if (text.length() == 4 && text.charAt(3) != 'P') {
                errorMsg = context.getString(R.string.pan_4th_character_should_be_p);
            } else if (text.length() < 5) {
                // Lengths 1 to 3, and 4 ending in P, still count as invalid while the user types.
                errorMsg = context.getString(R.string.enter_first_5_character_of_pan);
            } else if (text.length() < 9) {
                errorMsg = context.getString(R.string.enter_next_4_digits_of_pan);
            } else if (text.length() == 9) {
                errorMsg = context.getString(R.string.enter_last_character_of_pan);
            } else if (!panPattern.matches(text)) {
                if (text.charAt(3) != 'P') {
                    errorMsg = context.getString(R.string.pan_4th_character_should_be_p);
                } else {
                    errorMsg = context.getString(R.string.wrong_pan_format);
                }
            } else {
                errorMsg = "";
            }
            Intrinsics.checkNotNull(errorMsg);
            // An empty message is the only path that reports the PAN as valid.
            if (errorMsg.length() > 0) {
                DateUtilsKt.showError(layout, errorMsg);
                onValidityChanged.invoke(Boolean.FALSE);
            } else {
                DateUtilsKt.clearError(layout);
                onValidityChanged.invoke(Boolean.TRUE);
            }
        } else {
            layout.setErrorEnabled(false);
            onPanEmpty.invoke(Boolean.TRUE);
        }
    }

    /** A tap in the field: the keyboard follows the section of the PAN the cursor is in. */
    public final void handleClick() {
        configureInput();
    }
}
