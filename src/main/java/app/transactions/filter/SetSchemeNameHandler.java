/*
 * Callback that writes a string to the form's titleText and records it in titleValue, so the
 * displayed title and the stored one match.
 */
package app.transactions.filter;

import app.databinding.FormContentBinding;

public final class SetSchemeNameHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final FdFilterFragment owner;

    public SetSchemeNameHandler(FdFilterFragment fdFilterFragment) {
        super(1);
        this.owner = fdFilterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException before either field changes.
        final String it = (String) obj;
        final FormContentBinding binding = owner.binding;
        binding.titleText.setText(it);
        owner.titleValue = it;
        return kotlin.Unit.INSTANCE;
    }
}
