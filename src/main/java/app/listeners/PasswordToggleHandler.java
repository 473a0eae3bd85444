package app.listeners;

import android.widget.EditText;

/**
 * A password field's show/hide icon (ClickDispatcher kind 1): the tap flips passwordField between
 * masked and plain text, then notifyChanged tells the field's listener, if one is set.
 */
public class PasswordToggleHandler {
    public EditText passwordField;
    public Runnable onChanged;

    public void notifyChanged() {
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
