/*
 * Callback that writes a string to the form's subtitleText and stores it in subtitleValue, so both
 * hold the same subtitle.
 */
package app.transactions.filter;

import app.databinding.FormContentBinding;

public final class SetTextHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final FdFilterFragment owner;

    public SetTextHandler(FdFilterFragment fdFilterFragment) {
        super(1);
        this.owner = fdFilterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException before the view is touched.
        final String it = (String) obj;
        final FormContentBinding binding = owner.binding;
        binding.subtitleText.setText(it);
        owner.subtitleValue = it;
        return kotlin.Unit.INSTANCE;
    }
}
