/*
 * Handles the JSON reply to the new-issuer request. It hides progressTwo, and on status 0 toasts
 * success, hides the issuer field's end icon, sets schemeFilled and stores result.fixedSubAssetid
 * in subAssetId. Other statuses toast the server message, and exceptions are dropped.
 */
package app.fixeddeposit;

import android.view.View;
import android.widget.Toast;

import org.json.JSONObject;

public final class IssuerCreatedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddFixedDepositFragment owner;
    public IssuerCreatedHandler(AddFixedDepositFragment owner) { super(1); this.owner = owner; }
    @Override public final Object invoke(Object it) {
        JSONObject json = (JSONObject) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "it");
        AddFixedDepositFragment.bindingOf(owner).progressTwo.setVisibility(View.GONE);
        try {
            // A reply without "status" reads as 0 and is treated as success.
            if (json.optInt("status") == 0) {
                Toast.makeText(owner.requireContext(), "New FD issuer created successfully",
                        Toast.LENGTH_SHORT).show();
                // With the end icon hidden, the user is not offered issuer creation again for the
                // name they just created.
                AddFixedDepositFragment.bindingOf(owner).tilFdIssuer.setEndIconVisible(false);
                owner.schemeFilled = true;
                JSONObject result = json.optJSONObject("result");
                kotlin.jvm.internal.Intrinsics.checkNotNull(result);
                // optString returns "" when the key is absent, so subAssetId may be set to an
                // empty string.
                String subAsset = result.optString("fixedSubAssetid");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subAsset, "optString(...)");
                owner.subAssetId = subAsset;
            } else {
                Toast.makeText(owner.requireContext(), json.optString("message"),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) { }
        return kotlin.Unit.INSTANCE;
    }
}
