/*
 * On each error the sheet's session is checked before its context, and the first one still null
 * raises Kotlin's UninitializedPropertyAccessException naming that property instead of reaching
 * MintUtils.
 */
package peltaren;

import android.content.Context;

import com.android.volley.VolleyError;

import app.core.MintUtils;
import app.core.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback for the scheme search sheet. It forwards the VolleyError, session and context
 * to MintUtils.handleVolleyError.
 */
public final class ShowErrorLambda extends Lambda implements Function1 {
    public final SchemeSearchSheet sheet;

    public ShowErrorLambda(SchemeSearchSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object error) {
        // The argument must be a VolleyError, or the cast fails.
        VolleyError errorResponse = (VolleyError) error;
        UserSession userSession = this.sheet.mSession;
        if (userSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            // Unreachable: the call above always throws.
            throw null;
        }
        // The context is read only after the session check has passed.
        Context context = this.sheet.mContext;
        if (context != null) {
            MintUtils.handleVolleyError(errorResponse, userSession, context, "");
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }
}
