package peltaren;

import app.core.MintUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.android.volley.VolleyError;

/**
 * Passes a failed response to MintUtils.handleErrorResponse with the fragment's session, its app
 * context and an empty string as the last argument.
 */
public final class PeltaRenErrorHandler extends Lambda<kotlin.Unit> implements Function1<VolleyError, Unit> {
    public final CasArnListFragment fragment;

    public PeltaRenErrorHandler(CasArnListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(VolleyError errorResponse) {
        MintUtils.handleErrorResponse(errorResponse, this.fragment.getSession(), this.fragment.getAppContext(), "");
        return Unit.INSTANCE;
    }
}
