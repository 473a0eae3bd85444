/*
 * Hands a Volley error from CasArnListFragment's requests to MintUtils.handleVolleyError with the
 * fragment's session and application context and an empty string as the last argument.
 */
package peltaren;

import com.android.volley.VolleyError;

import app.core.MintUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorCallback extends Lambda implements Function1 {
    public final CasArnListFragment fragment;

    @Override
    public final Object invoke(Object result) {
        VolleyError errorResponse = (VolleyError) result;
        MintUtils.handleVolleyError(errorResponse, this.fragment.getSession(), this.fragment.getAppContext(), "");
        return Unit.INSTANCE;
    }

    public ShowErrorCallback(CasArnListFragment casArnListFragment) {
        super(1);
        this.fragment = casArnListFragment;
    }
}
