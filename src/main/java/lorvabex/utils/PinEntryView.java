/*
 * Shows a PIN as separate digit boxes while the digits are typed into a hidden field. The
 * constructor builds the boxes and then the field. A watcher on the field copies its text into the
 * boxes on each change, and a tap on any box gives the field focus. getText, getEditText and
 * addTextChangedListener all reach that one field, so callers read and watch the PIN there.
 */
package lorvabex.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.PinEntryFocusListener;

/**
 * The app's PIN entry: one box per digit, filled from a field that takes the typed digits. The
 * boxes are the first digitCount children; the field is the last one.
 */
public class PinEntryView extends LinearLayout {
    /**
     * The constructor reads this while it still holds its initial 6, so every view is built with
     * six boxes and a six-digit limit.
     */
    public int digitCount = 6;
    /** 0 highlights no box, 1 every box while focused, 2 the box of the next digit. */
    public int highlightMode = 2;
    public View.OnFocusChangeListener focusChangeListener;
    public final EditText editText;

    public PinEntryView(Context context) {
        this(context, null);
    }

    public PinEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < digitCount; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.BLACK);
            box.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(4, 4, 4, 4);
            addView(box, params);
            // Typing always goes to the hidden field, so a tap on a box only moves focus there.
            box.setOnClickListener(v -> getEditText().requestFocus());
        }
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(digitCount)});
        // Transparent text and no cursor keep the typed digits visible only in the boxes.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        // At one pixel wide, the field stays in the layout and can still take focus and keyboard
        // input.
        addView(editText, new LayoutParams(1, LayoutParams.WRAP_CONTENT));
        editText.setOnFocusChangeListener(new PinEntryFocusListener(this));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change rewrites every box: text "42" fills boxes 0 and 1 and empties the
                // rest, so deleted digits clear their boxes.
                for (int i = 0; i < digitCount; i++) {
                    ((TextView) getChildAt(i)).setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public Editable getText() {
        return editText.getText();
    }

    public EditText getEditText() {
        return editText;
    }

    /** Tells watcher of each change of the digits typed. */
    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }
}
