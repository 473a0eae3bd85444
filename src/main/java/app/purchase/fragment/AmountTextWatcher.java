/*
 * Mirrors the amount typed into an AdditionalPurchaseFragment as text in its amount-words view.
 * Only onTextChanged acts. Non-empty input is trimmed at both ends, passed to
 * SessionUtils.formatName and shown. Empty input hides the view and sets it to AppUtils.capitalize
 * of an empty string.
 */
package app.purchase.fragment;

import session.SessionUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.core.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import app.time.DateUtils;

public final class AmountTextWatcher implements TextWatcher {
    public final AdditionalPurchaseFragment fragment;

    public AmountTextWatcher(AdditionalPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String text = "";
        if (!TextUtils.isEmpty(charSequence)) {
            try {
                if (charSequence.length() > 0) {
                    String input = charSequence.toString();
                    int length = input.length() - 1;
                    int startIndex = 0;
                    // trimmingEnd is 0 while leading blanks are skipped by raising startIndex. It
                    // becomes 1 once the scan switches to dropping trailing blanks by lowering
                    // length, which is the inclusive last index.
                    int trimmingEnd = 0;
                    // strips whitespace from both ends of the input
                    while (startIndex <= length) {
                        // Any char with code 32 or less counts as blank. Example: "  12 " moves
                        // startIndex to 2 and length from 4 to 3, so subSequence(2, 4) yields
                        // "12". All-blank input ends with an empty string.
                        boolean isWhitespace = Intrinsics.compare(input.charAt(trimmingEnd == 0 ? startIndex : length), 32) <= 0;
                        if (trimmingEnd == 0) {
                            if (isWhitespace) {
                                startIndex++;
                            } else {
                                trimmingEnd = 1;
                            }
                        } else if (!isWhitespace) {
                            break;
                        } else {
                            length--;
                        }
                    }
                    text = SessionUtils.formatName(input.subSequence(startIndex, length + 1).toString());
                } else {
                    text = AppUtils.capitalize("");
                }
                // If formatName throws, this is skipped: the view keeps its current visibility and
                // still receives the initial empty text below.
                fragment.getBinding().amountWordsView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }
        } else {
            text = AppUtils.capitalize("");
            fragment.getBinding().amountWordsView.setVisibility(View.GONE);
        }
        fragment.getBinding().amountWordsView.setText(text);
    }
}
