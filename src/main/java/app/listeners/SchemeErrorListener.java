package app.listeners;

import android.widget.EditText;

/**
 * A text field's clear icon (ClickDispatcher kind 0): the tap empties input, then notifyChanged
 * tells the field's listener, if one is set.
 */
public class SchemeErrorListener {
    public EditText input;
    public Runnable onChanged;

    public void notifyChanged() {
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
