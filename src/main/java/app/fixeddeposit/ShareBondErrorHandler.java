package app.fixeddeposit;

import android.view.View;
import android.widget.Toast;

import com.iw.jksecurities.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a user-facing error when the share-bond list request fails.
 */
public final class ShareBondErrorHandler extends nf.l_2 implements mf.l_2 {
    public final ShareBondsFragment fragment;

    public ShareBondErrorHandler(ShareBondsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object j(Object obj) {
        g3.v_2 it = (g3.v_2) obj;
        nf.j_2.e(it, "it");
        // Loading is cleared and the shimmer hidden before the error is examined, so another load
        // can start whatever the failure.
        this.fragment.isLoading = false;
        ShareBondsFragment.bindingOf(this.fragment).shimmerLayout.setVisibility(View.GONE);
        ShareBondsFragment.bindingOf(this.fragment).shimmerLayout.c();
        g3.l_2 networkResponse = it.n;
        // A body's "error" field is shown first; a body that is not valid JSON shows nothing.
        if (networkResponse != null && networkResponse.b != null) {
            byte[] data = it.n.b;
            nf.j_2.d(data, "data");
            String json = new String(data, uf.a_2.a);
            Throwable error = new g3.v_2(json);
            try {
                String message = error.getMessage();
                JSONObject errorJson = null;

                if (message != null) {
                    errorJson = new JSONObject(message);
                } else {
                    errorJson = null;
                }
                Toast.makeText(this.fragment.b0(), errorJson != null ? errorJson.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException jsonException) {
            }
        } else if (it instanceof g3.m_2) {
            Toast.makeText(this.fragment.b0(), this.fragment.i0().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        } else {
            it.getLocalizedMessage();
        }
        return bf.x_2.a;
    }
}
