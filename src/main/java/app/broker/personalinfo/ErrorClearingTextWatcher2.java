/*
 * Clears any error on the tilAddress1 layout of a PersonalInfoBrokerNseFragment after every edit,
 * so a shown message goes away as soon as text changes; the other two callbacks do nothing.
 */
package app.broker.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

public final class ErrorClearingTextWatcher2 implements TextWatcher {

    public final PersonalInfoBrokerNseFragment owner;
    @Override
    public void afterTextChanged(Editable s) {
        owner.getBinding().tilAddress1.setErrorEnabled(false);
        owner.getBinding().tilAddress1.setError(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public ErrorClearingTextWatcher2(PersonalInfoBrokerNseFragment owner) {
        this.owner = owner;
    }
}
