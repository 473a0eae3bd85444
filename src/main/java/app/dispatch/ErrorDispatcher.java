package app.dispatch;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.MintUtils;
import app.core.UserSession;

/** A failed request of a screen (target): reported as the app reports request errors, while the screen shows. */
public class ErrorDispatcher implements Response.ErrorListener {
    public final int kind;
    public final Object target;

    public ErrorDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Context context = target instanceof Fragment ? ((Fragment) target).getContext() : (Context) target;
        if (context != null) {
            MintUtils.handleVolleyError(error, UserSession.getInstance(context), context, "");
        }
    }
}
