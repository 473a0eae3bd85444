/*
 * Copies the "iinNo" string from the activity's loaded profile JSON into the activity's clientId
 * field. It is packaged as a no-argument Kotlin function returning Unit, so a caller can hold the
 * step and run it later.
 */
package app.onboarding;

import lorvabex.common.onboarding.IncompleteProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class IinNumberFetcher extends Lambda implements Function0 {
    public final IncompleteProfileActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        IncompleteProfileActivity incompleteProfileActivity = this.activity;
        JSONObject jsonObject = incompleteProfileActivity.mJSONObject;
        // If mJSONObject was never set, this throws before optString is reached.
        if (jsonObject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
            jsonObject = null;
        }
        // optString yields an empty string rather than null when "iinNo" is absent.
        incompleteProfileActivity.clientId = jsonObject.optString("iinNo");
        return Unit.INSTANCE;
    }

    public IinNumberFetcher(IncompleteProfileActivity incompleteProfileActivity) {
        // Arity 0 matches the Function0 interface this lambda implements.
        super(0);
        this.activity = incompleteProfileActivity;
    }
}
