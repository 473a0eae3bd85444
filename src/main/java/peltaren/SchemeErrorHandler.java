/*
 * Error callback bound to SchemeMappingFragment2 that passes the Volley error, the fragment's
 * session and its mContext to MintUtils.handleErrorResponse, with an empty string as the last
 * argument.
 */
package peltaren;

import android.content.Context;

import app.core.MintUtils;
import app.core.UserSession;
import com.android.volley.VolleyError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SchemeErrorHandler extends Lambda implements Function1 {
    public final SchemeMappingFragment2 fragment;

    public SchemeErrorHandler(SchemeMappingFragment2 schemeMappingFragment2) {
        super(1);
        this.fragment = schemeMappingFragment2;
    }

    @Override
    public final Object invoke(Object error) {
        VolleyError errorResponse = (VolleyError) error;
        UserSession session = this.fragment.getSession();
        Context context = this.fragment.mContext;
        if (context == null) {
            // An unset mContext makes this call throw UninitializedPropertyAccessException, so the
            // next line is not reached and the error handler never receives a null context.
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        MintUtils.handleErrorResponse(errorResponse, session, context, "");
        return Unit.INSTANCE;
    }
}
