/*
 * Kotlin no-argument callback that sets the activity's clientId from the "ucc" field of its
 * profile JSON, matching CanNumberLoader except for the key.
 */
package app.onboarding;

import lorvabex.common.onboarding.IncompleteProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class UccLoader extends Lambda implements Function0 {
    public final IncompleteProfileActivity activity;
    public UccLoader(IncompleteProfileActivity incompleteProfileActivity) {
        super(0);
        this.activity = incompleteProfileActivity;
    }
    @Override
    public final Object invoke() {
        IncompleteProfileActivity incompleteProfileActivity = this.activity;
        JSONObject profileJson = incompleteProfileActivity.mJSONObject;
        // mJSONObject must be initialized before invoke, otherwise
        // UninitializedPropertyAccessException is thrown; a missing "ucc" key makes clientId an
        // empty string.
        if (profileJson != null) {
            incompleteProfileActivity.clientId = profileJson.optString("ucc");
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
        throw null;
    }
}
