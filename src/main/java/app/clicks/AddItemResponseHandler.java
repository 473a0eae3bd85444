/*
 * Callback for a JSON reply on SipPurchaseFragment2. Status 0 refreshes the fragment's cart button
 * and toasts the added_successfully text, and any other status toasts the reply's message.
 */
package app.clicks;

import com.iw.jksecurities.R;

import app.core.DateUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class AddItemResponseHandler extends Lambda<Unit> implements Function1<JSONObject, Unit> {

    public final SipPurchaseFragment2 fragment;

    @Override
    public final Unit invoke(JSONObject jsonObject) {
        JSONObject response = jsonObject;
        Intrinsics.checkNotNullParameter(response, "response");
        SipPurchaseFragment2 sipPurchaseFragment2 = this.fragment;
        // Exceptions from either branch are swallowed, and Unit is still returned.
        try {
            // optInt yields 0 when "status" is missing or not numeric, so such a reply takes the
            // success branch.
            if (response.optInt("status") == 0) {
                sipPurchaseFragment2.updateCartButton();
                DateUtilsKt.showFragmentToast(sipPurchaseFragment2, sipPurchaseFragment2.getString(R.string.added_successfully));
            } else {
                // optString gives an empty string when "message" is absent, so the toast is then
                // blank.
                DateUtilsKt.showFragmentToast(sipPurchaseFragment2, response.optString("message"));
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }

    public AddItemResponseHandler(SipPurchaseFragment2 sipPurchaseFragment2) {
        super(1);
        this.fragment = sipPurchaseFragment2;
    }
}
