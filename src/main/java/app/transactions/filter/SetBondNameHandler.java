/*
 * Callback that shows a string in the form's titleText and stores the same string in titleValue,
 * keeping the view and the saved value equal.
 */
package app.transactions.filter;

import app.databinding.FormContentBinding;

public final class SetBondNameHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final FdFilterFragment owner;

    public SetBondNameHandler(FdFilterFragment fdFilterFragment) {
        super(1);
        this.owner = fdFilterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String or null; any other type throws ClassCastException.
        final String it = (String) obj;
        final FormContentBinding binding = owner.binding;
        binding.titleText.setText(it);
        owner.titleValue = it;
        return kotlin.Unit.INSTANCE;
    }
}
