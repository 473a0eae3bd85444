package lorvabex.utils;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.core.PinEntryFocusListener;

import android.content.Context;
import android.util.AttributeSet;

/** The app's PIN entry field. */
public class PinEntryView extends androidx.appcompat.widget.AppCompatEditText {
  public PinEntryView(Context context) {
    super(context);
  }

  public PinEntryView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

    /** The field the code is typed into: this view itself. */
    public android.widget.EditText getEditText() {
        return this;
    }
    public int digitCount = 6;
    /** 0 highlights no box, 1 every box while focused, 2 the box of the next digit. */
    public int highlightMode = 2;
    public View.OnFocusChangeListener focusChangeListener;
    public final EditText editText;

    public Editable getText() {
        return editText.getText();
    }
}
