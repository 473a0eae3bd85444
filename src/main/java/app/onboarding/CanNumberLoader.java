/*
 * Kotlin no-argument callback that, when invoked, copies the "canNumber" value from the activity's
 * profile JSON into its clientId field and returns Unit.
 */
package app.onboarding;

import lorvabex.common.onboarding.IncompleteProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class CanNumberLoader extends Lambda implements Function0 {
    public final IncompleteProfileActivity activity;
    public CanNumberLoader(IncompleteProfileActivity incompleteProfileActivity) {
        super(0);
        this.activity = incompleteProfileActivity;
    }
    @Override
    public final Object invoke() {
        IncompleteProfileActivity incompleteProfileActivity = this.activity;
        JSONObject profileJson = incompleteProfileActivity.mJSONObject;
        // mJSONObject must be set before invoke, otherwise UninitializedPropertyAccessException is
        // thrown; optString gives an empty string when the key is absent, so a profile without it
        // sets clientId to that.
        if (profileJson != null) {
            incompleteProfileActivity.clientId = profileJson.optString("canNumber");
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
        throw null;
    }
}
