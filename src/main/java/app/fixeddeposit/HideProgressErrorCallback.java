/*
 * Error callback for the issuer-creation request. It checks the VolleyError is non-null and hides
 * progressTwo, which ShowProgressCallback showed when the request started.
 */
package app.fixeddeposit;

import android.view.View;

public final class HideProgressErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddFixedDepositFragment owner;
    public HideProgressErrorCallback(AddFixedDepositFragment owner) { super(1); this.owner = owner; }
    @Override public final Object invoke(Object it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.android.volley.VolleyError) it, "it");
        AddFixedDepositFragment.bindingOf(owner).progressTwo.setVisibility(View.GONE);
        return kotlin.Unit.INSTANCE;
    }
}
