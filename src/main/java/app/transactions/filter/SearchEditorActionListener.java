/*
 * Closes the scheme search dropdown of BottomSheetTxnFilter when the keyboard's done action or
 * Enter is used in its text field. The sheet's binding must already be set, or the
 * uninitialized-property exception is thrown.
 */
package app.transactions.filter;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import app.databinding.FormContentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final BottomSheetTxnFilter filter;

    public SearchEditorActionListener(BottomSheetTxnFilter bottomSheetTxnFilter) {
        this.filter = bottomSheetTxnFilter;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        BottomSheetTxnFilter bottomSheetTxnFilter = this.filter;
        Intrinsics.checkNotNullParameter(bottomSheetTxnFilter, "this$0");
        // IME "done" action or an Enter key press
        if (actionId == EditorInfo.IME_ACTION_DONE || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            FormContentBinding formContentBinding = bottomSheetTxnFilter.binding;
            if (formContentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AutoCompleteTextView autoCompleteTextView = formContentBinding.autoCompleteSecond;
            Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "acSearchScheme");
            bottomSheetTxnFilter.dismissDropdown(autoCompleteTextView);
            // Returning true consumes the action, so the field does not also run its default
            // handling; other actions return false and continue as usual.
            return true;
        }
        return false;
    }
}
