/*
 * Refreshes a PinEntryView's cell selection on focus change, moves its cursor to the end, then
 * notifies the view's own listener.
 */
package app.core;

import android.view.View;

import lorvabex.utils.PinEntryView;

public final class PinEntryFocusListener implements View.OnFocusChangeListener {

    public final PinEntryView pinEntryView;

    public PinEntryFocusListener(PinEntryView pinEntryView) {
        this.pinEntryView = pinEntryView;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        int typedLength = pinEntryView.editText.getText().length();

        for (int i = 0; i < pinEntryView.digitCount; i++) {
            // Mode 1 selects every cell and mode 2 only the next empty one, e.g. cell 2 when 2 of
            // 4 digits are typed, or the last cell once all are typed; losing focus clears all.
            pinEntryView.getChildAt(i).setSelected(
                    hasFocus && (pinEntryView.highlightMode == 1 ||
                            (pinEntryView.highlightMode == 2 && (i == typedLength || (i == pinEntryView.digitCount - 1 && typedLength == pinEntryView.digitCount)))));
        }

        pinEntryView.editText.setSelection(typedLength);

        if (pinEntryView.focusChangeListener != null) {
            pinEntryView.focusChangeListener.onFocusChange(pinEntryView, hasFocus);
        }
    }
}
