/*
 * Callback that takes a date string and writes it both to the form's tvFromDate and to the
 * fragment's fromDate, so the display and the stored value match.
 */
package app.kyc2;

import kotlin.Unit;

import app.databinding.BrokerFormBinding;

public final class FromDateSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BrokerFormBinding $binding;
    public final FragKycGenerate fragment;

    public FromDateSetter(BrokerFormBinding binding, FragKycGenerate fragment) {
        // Arity 1 matches the single string argument that invoke expects.
        super(1);
        this.$binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        $binding.tvFromDate.setText(it);
        this.fragment.fromDate = it;
        return Unit.INSTANCE;
    }
}
