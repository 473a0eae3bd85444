package app.fixeddeposit;

import android.view.View;
import android.widget.Toast;

import com.iw.jksecurities.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorToastHandler extends nf.l_2 implements mf.l_2 {
    public final AddTransactionFragment owner;
    public ErrorToastHandler(AddTransactionFragment owner) { super(1); this.owner = owner; }
    /**
     * The progress bar is hidden first, so it clears whichever branch follows.
     */
    @Override public final Object j(Object it) {
        g3.v_2 volleyError = (g3.v_2) it;
        nf.j_2.e(volleyError, "volleyError");
        AddTransactionFragment.bindingOf(owner).progressBar.setVisibility(View.GONE);
        // With no volleyError.n.b, g3.m_2 errors show the no-internet text and others their
        // localized message.
        if (volleyError.n == null || volleyError.n.b == null) {
            Toast toast = (volleyError instanceof g3.m_2)
                    ? Toast.makeText(owner.b0(), owner.i0().getString(R.string.no_internet), Toast.LENGTH_LONG)
                    : Toast.makeText(owner.b0(), volleyError.getLocalizedMessage(), Toast.LENGTH_LONG);
            toast.show();
        } else {
            // Otherwise the body's "error" field is shown. A body that is not JSON shows nothing.
            String output = new String(volleyError.n.b, uf.a_2.a);
            Exception e1 = new g3.v_2(output);
            try {
                JSONObject jsonObject = e1.getMessage() != null ? new JSONObject(e1.getMessage()) : null;
                Toast.makeText(owner.b0(), jsonObject != null ? jsonObject.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException ignored) { }
        }
        return bf.x_2.a;
    }
}
