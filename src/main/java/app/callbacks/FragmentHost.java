package app.callbacks;

import androidx.fragment.app.Fragment;

import app.core.MintUtils;
import app.core.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** A screen request's failure (ParamRequest): reported through the app's error handling while the screen is shown. */
public final class FragmentHost implements Response.ErrorListener {
    public final Fragment fragment;

    public FragmentHost(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (fragment.isAdded()) {
            MintUtils.handleVolleyError(error, UserSession.getInstance(fragment.requireContext()), fragment.requireContext(), "");
        }
    }
}
