package app.invest;

import com.android.volley.VolleyError;

import app.core.MintUtils;
import app.core.UserSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback for SwpFragment requests. It passes any Volley error to MintUtils.handleErrorResponse
 * with the owner's session, the attached activity and an empty fourth argument.
 */
public final class ResultHandler extends Lambda<kotlin.Unit> implements Function1<com.android.volley.VolleyError, kotlin.Unit> {
    public final SwpFragment owner;

    public ResultHandler(SwpFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public kotlin.Unit invoke(com.android.volley.VolleyError obj) {
        VolleyError error = obj;
        // A null error throws here.
        Intrinsics.checkNotNullParameter(error, "it");
        if (!this.owner.isAdded()) return Unit.INSTANCE;
        UserSession userSession = this.owner.userProfile;
        Intrinsics.checkNotNull(userSession);
        MintUtils.handleVolleyError(error, userSession, this.owner.requireActivity(), "");
        return Unit.INSTANCE;
    }
}
